/*
 * Lazily created singleton that queues network tasks on RequestManager's shared executor and
 * declares the callback interfaces the response listeners use. Each method builds a task, obtains
 * RequestManager for the application (requireNonNull throws if that is null), then executes the
 * task.
 */
package app.ads3

import androidx.appcompat.widget.TokenFetchTask
import app.network.RequestManager
import com.elsavan.base.lib4main.BaseApplication
import com.elsavan.base.lib4main.bean.LocalInfo
import java.util.Objects

class NetworkApi private constructor() {

    companion object {
        @Volatile
        private var INSTANCE: NetworkApi? = null

        val instance: NetworkApi
            get() = INSTANCE ?: synchronized(this) {
                INSTANCE ?: NetworkApi().also { INSTANCE = it }
            }
    }

    fun reportAdPrice(adId: String, ip: String, format: String, currencyCode: String, precisionType: String, valueMicros: String, adUnit: String?) {
        val task = IntrinsicValueTask(ip, adId, format, currencyCode, precisionType, valueMicros
        )
        Objects.requireNonNull(RequestManager.getInstance(BaseApplication.instance))
        RequestManager.executor.execute(task)
    }

    fun fetchToken(callback: TokenCallback?) {
        val task = TokenFetchTask(callback)
        Objects.requireNonNull(RequestManager.getInstance(BaseApplication.instance))
        RequestManager.executor.execute(task)
    }

    interface TokenCallback {
        fun onSuccess()
        fun onError()
    }

    interface LocalInfoCallback {
        fun onLocalInfo(localInfo: LocalInfo)
    }
}
