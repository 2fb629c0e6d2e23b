/*
 * Holds one volatile, nullable, process-wide ContextGuard reference slot.
 */
package activitycache

import android.content.Context

class ContextGuard(context: Context) {

    companion object {

        @JvmField
        @Volatile
        var instance: ContextGuard? = null
    }
}
