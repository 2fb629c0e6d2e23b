/*
 * Builds analytics events and posts them as JSON to the server's note endpoint. Connection and ad
 * helpers fill event-specific fields, sometimes reading ids from the connection_data MMKV store.
 * All of them pass through sendEvent, which adds device, app and time fields and queues a
 * ReportTask on RequestManager's executor. reportOnce adds an MMKV flag so that an event stops
 * being sent once it succeeds.
 */
package app.report

import android.content.Context
import android.os.Build
import android.provider.Settings
import app.ads3.ServerConfig
import app.device.DeviceInfo
import app.network.AppInfo
import app.network.RequestManager
import app.task.ReportTask
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import com.elsavan.base.lib4main.BaseApplication
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import java.util.Objects

class EventReporter {

    /**
     * Handed to ReportTask with the event; reportOnce uses it to record success.
     */
    interface ReportCallback {
        fun onSuccess()
        fun onFailure()
    }


    /**
     * failureReason defaults to an empty string, so crashReason is sent empty rather than null.
     */
    fun reportConnectStatus(context: Context, returnStatus: Int, failureReason: String = "") =
        sendConnectEvent(context, "connect_status", returnStatus, failureReason)

    fun reportConnectConfig(context: Context, returnStatus: Int, failureReason: String) =
        sendConnectEvent(context, "connect_config", returnStatus, failureReason)


    fun sendConnectEvent(
        context: Context,
        happeningTitle: String,
        returnStatus: Int,
        crashReason: String?
    ) {
        val kv = MMKV.mmkvWithID("connection_data")
        // A missing key yields the literal "NULL", which is then sent as the id; the let below
        // only guards a null return.
        val clientId = kv.decodeString("id", "NULL")
        val serverId = kv.decodeString("server_id", "NULL")

        val params = HashMap<String, String?>()
        params["returnStatus"] = returnStatus.toString()
        clientId?.let { params["nodeNum"] = it }
        serverId?.let { params["serverNum"] = it }
        params["crashReason"] = crashReason

        sendEvent(context, happeningTitle, params)
    }


    fun reportAdLoadSuccess(advertisingId: String?, adsPlace: String?, extra: Boolean) =
        reportAd(
            BaseApplication.applicationContext,
            "ad_load_success",
            advertisingId,
            adsPlace,
            extra = extra
        )

    fun reportAdLoadFailed(advertisingId: String?, adsPlace: String?, failureReason: String, extra: Boolean) = reportAd(
        BaseApplication.applicationContext,
        "ad_load_failed",
        advertisingId,
        adsPlace,
        failureReason,
        extra
    )

    fun reportAdLoad(advertisingId: String?, adsPlace: String?, extra: Boolean) {
        reportAd(BaseApplication.applicationContext, "ad_load", advertisingId, adsPlace, extra = extra)
    }

    /**
     * crashReason defaults to an empty string for non-failure ad events, so the key is always put
     * in the map.
     */
    fun reportAd(
        context: Context,
        happeningTitle: String,
        advertisingId: String?,
        adsPlace: String?,
        crashReason: String? = "",
        extra: Boolean
    ) {
        val params = HashMap<String, String?>()
        params["advertisingId"] = advertisingId
        params["adsPlace"] = adsPlace
        params["crashReason"] = crashReason

        // The current server id is added as serverNum only when extra is true.
        if (extra) {
            val serverId = MMKV.mmkvWithID("connection_data")
                .decodeString("server_id", "NULL")
            serverId?.let { params["serverNum"] = it }
        }

        sendEvent(context, happeningTitle, params)
    }


    /**
     * Report an event only once (MMKV flag).
     */
    fun reportOnce(context: Context, key: String, happeningTitle: String) {
        val kv = MMKV.defaultMMKV()
        // A missing key reads as false, so an event that was never sent goes out.
        if (kv.decodeBool(key, false)) return

        // The flag is written only from SetFlagCallback.onSuccess. After a failure, or while a
        // first send is still pending, a later call sends the event again.
        sendEvent(context, happeningTitle, listener = SetFlagCallback(kv, key))
    }

    private class SetFlagCallback(
        private val kv: MMKV,
        private val key: String
    ) : ReportCallback {

        override fun onSuccess() {
            kv.encode(key, true)
        }

        /**
         * A failure leaves the flag unset, so the event can still be sent.
         */
        override fun onFailure() = Unit
    }


    /**
     * Send event to server.
     */
    fun sendEvent(
        context: Context,
        happeningTitle: String,
        params: HashMap<String, String?> = HashMap(),
        listener: ReportCallback? = null
    ) {
        val kv = MMKV.mmkvWithID("vpn_settings")
        kv.decodeString("version_name", "1.0.0")

        // The caller's map is changed in place, and the default argument creates a fresh map for
        // each call. The common keys are written after the caller's, so they override any entries
        // with the same name.
        params["happeningTitle"] = happeningTitle

        params["utilityNum"] = ServerConfig.APPID
        params["engineId"] = DeviceInfo.getDeviceId(BaseApplication.applicationContext)
        params["township"] = AppInfo.getCountry(BaseApplication.applicationContext)

        val androidId =
            Settings.Secure.getString(
                BaseApplication.applicationContext.contentResolver,
                Settings.Secure.ANDROID_ID
            )

        params["azPhoneUid"] = androidId
        params["GGAD"] = DeviceInfo.getGoogleAdId(BaseApplication.applicationContext)
        // Event time as epoch milliseconds at the moment of sending.
        params["createDate"] = System.currentTimeMillis().toString()
        params["fixDate"] = AppInfo.getFixDate().toString()
        params["renderType"] = LanguageUtils.getAppContextLanguage().language
        params["revisionCall"] = AppInfo.getVersionName(BaseApplication.applicationContext)
        params["systematicVer"] = "Android ${Build.VERSION.RELEASE}"
        params["modMarking"] = Build.MODEL
        params["phoneLogo"] = Build.BRAND
        params["appCall"] = AppInfo.getVersionName(BaseApplication.applicationContext)

        val url =
            ServerConfig.baseUrl +
                    "/software/pop/apps/version1/party/note"

        // The cast selects JSONObject's Map constructor to build the body.
        val body = JSONObject(params as Map<*, *>)
        LogUtils.d("EVENT_LOG", "$url\n$body")

        val task = ReportTask(context, listener, url, body)
        // Throws NullPointerException if no RequestManager is returned, before anything is queued.
        Objects.requireNonNull(RequestManager.getInstance(context))
        RequestManager.executor.execute(task)
    }

    companion object {
        @Volatile
        private var instance: EventReporter? = null

        /**
         * Double-checked locking: once the instance is set, the volatile read skips the lock. The
         * second check inside the lock stops two racing threads from creating separate instances.
         */
        fun getInstance(): EventReporter =
            instance ?: synchronized(this) {
                instance ?: EventReporter().also { instance = it }
            }
    }
}
