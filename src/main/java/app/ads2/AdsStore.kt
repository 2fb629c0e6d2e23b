/*
 * Holds only a volatile, nullable instance field behind a private constructor.
 */
package app.ads2

class AdsStore private constructor() {
    companion object Holder {
        @JvmField
        @Volatile
        var instance: AdsStore? = null
    }
}
