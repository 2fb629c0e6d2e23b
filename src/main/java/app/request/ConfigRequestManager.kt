/*
 * Holds a volatile, nullable instance slot and the Callback contract, a single-method functional
 * interface that reports an optional response code, an optional message and one of five Result
 * values.
 */
package app.request

class ConfigRequestManager private constructor(){
    companion object InstanceHolder {
        @JvmField
        @Volatile
        var instance:ConfigRequestManager? = null
    }

    fun interface Callback {
        enum class Result {
            BUSYERROR,
            SUCCESS,
            JSONERROR,
            LINKERROR,
            FILENULLERROR
        }
        fun onResult(responseCode: Int?, msg: String?, result: Result?)
    }
}
