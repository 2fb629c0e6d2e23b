/*
 * Holds the connection screen's LiveData and drives a connection attempt. startConnection marks
 * the app CONNECTING, posts the busy flags, requests server info for the stored node id with a
 * ConnectCallback, and then starts the timeout timer. Flag updates are posted to the UI thread as
 * small runnables, so the post methods work from worker threads. The view model also sorts
 * SessionState.serverList by delay after a speed test and shows a refresh dialog, the result or
 * error screen and interstitial ads. It updates the status notification and signals a stop by
 * broadcast.
 */
package app.mainui.nav

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ads.InterstitialAdManager
import app.ads3.ServerConfig
import app.config.SessionState
import app.device.DeviceInfo
import app.network.AppInfo
import app.network.RequestManager
import app.notify.NotificationHelper
import app.request.ConfigRequestManager
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elsavan.base.lib4main.bean.ServerInfo
import com.elsavan.network.android.admob.bean.AdsCacheData
import com.elsavan.network.featvpn.FeatApplication
import com.elsavan.network.featvpn.R
import com.elsavan.network.featvpn.activites.ConnectReportsActivity
import com.elsavan.network.featvpn.activites.ErrorActivity
import com.tencent.mmkv.MMKV
import com.elsavan.network.featvpn.main.MainProxy
import per.goweii.anylayer.dialog.DialogLayer
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ConnectViewModel : ViewModel() {
    // 连接状态
    @JvmField
    val connectionStateData: MutableLiveData<SessionState.ConnectionState> = MutableLiveData<SessionState.ConnectionState>(SessionState.ConnectionState.DISCONNECTED)
    val connectionState: MutableLiveData<SessionState.ConnectionState>
        get() {
            // Every read of this property, including bare reads used only as statements, posts
            // SpeedTestRunnable(this, 3) before returning the LiveData.
            ThreadUtils.runOnUiThread(SpeedTestRunnable(this, 3))
            return connectionStateData
        }

    // 是否加载中
    val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)

    // 可以进行下一步操作的状态
    val ready: MutableLiveData<Boolean> = MutableLiveData(true)

    // 是否出现错误
    val errorState: MutableLiveData<Boolean> = MutableLiveData(false)

    // 经过时间
    val elapsedTime: MutableLiveData<String> = MutableLiveData("00:00:00")

    // 当前服务器名
    val serverNameState: MutableLiveData<String> = MutableLiveData("")

    // 广告
    val connectionManager: InterstitialAdManager = InterstitialAdManager.getInstance()

    // 单例Api请求配置接口
    val netHelper: ConfigRequestManager? = ConfigRequestManager.instance

    // 池大小
    var poolSize: Int = 40

    // 线程池
    @JvmField
    var executor: ExecutorService

    // 任务列表
    @JvmField
    val pendingTasks = mutableListOf<Future<*>>()

    /**
     * poolSize is declared above, so it is already 40 here. Changing it later does not resize the
     * pool.
     */
    init {
        val factory = DownloadThreadFactory()
        val workQueue = LinkedBlockingQueue<Runnable>(128)
        // Fixed pool of 40 threads with a queue bounded at 128. With 40 busy threads and 128 tasks
        // waiting, a further execute is rejected with RejectedExecutionException by the default
        // policy.
        executor = ThreadPoolExecutor(poolSize, poolSize, 0L, TimeUnit.SECONDS, workQueue, factory)
    }

    fun postReady(ready: Boolean) {
        // This can be called from any thread, because the update runs on the UI thread. Index 0, 2
        // and 1 are used by postReady, postLoading and postError.
        ThreadUtils.runOnUiThread(BooleanSetterRunnable(this, ready, 0))
    }

    fun postLoading(loading: Boolean) {
        ThreadUtils.runOnUiThread(BooleanSetterRunnable(this, loading, 2))
    }

    fun postError(error: Boolean) {
        ThreadUtils.runOnUiThread(BooleanSetterRunnable(this, error, 1))
    }

    /**
     * ProcessLogRunnable receives only the flag, not this view model.
     */
    fun postTimerRefresh(timerRefresh: Boolean) {
        ThreadUtils.runOnUiThread(ProcessLogRunnable(timerRefresh))
    }

    /**
     * 获取服务器信息
     */
    fun fetchServerInfo(callback: ConfigRequestManager.Callback) {
        // The node id comes from the connection_data MMKV store. A missing key yields "NULL",
        // which skips the request.
        val nodeIdKey = MMKV.mmkvWithID("connection_data")
        val nodeIdValue = nodeIdKey.decodeString("id", "NULL")
        val url = ServerConfig.baseUrl + "/internet/paas/appliance/release1/proxyserver/getInformation"
        if (!url.equals(
                "NULL",
                true
            ) && nodeIdValue != null && nodeIdValue != "NULL"
        ) {
            // Parameters are appended with & if the URL already has a ?, else with ?. protocol is
            // always 0, and a stored id of 7 ends the URL with &nodeNum=7.
            val connectionParams = (if (url.contains("?")) {
                "$url&appsId="
            } else {
                "$url?appsId="
            }) +
                    ServerConfig.clientKey +
                    "&equipmentNum=" + DeviceInfo.getDeviceId(FeatApplication.appContext) +
                    "&protocol=" + 0 +
                    "&settlingTime=" + AppInfo.getFixDate() +
                    "&country=" + AppInfo.getCountry(FeatApplication.appContext) +
                    "&nodeNum=" + nodeIdValue
            val task = com.google.android.datatransport.runtime.scheduling.jobscheduling.InfoLookupTask(connectionParams, callback)
            RequestManager.getInstance(FeatApplication.appContext)
            RequestManager.executor.execute(task)
        } else if (NetworkUtils.isConnected()) {
            callback.onResult(null, null, ConfigRequestManager.Callback.Result.LINKERROR)
        }
    }

    /**
     * 开始连接: the node's server info is fetched, and the timeout runs from now.
     */
    fun startConnection(activity: Activity, nodeName: String, detail: String, retryOnBusy: Boolean) {
        // The activity must be a MainProxy, otherwise this cast throws ClassCastException.
        val proxy = activity as MainProxy
        FeatApplication.connectionState = SessionState.ConnectionState.CONNECTING
        // Read only for the getter's side effect of posting SpeedTestRunnable(this, 3).
        connectionState
        SessionState.serverName = nodeName
        proxy.connectDetail = detail
        postReady(false)
        postError(false)
        postLoading(true)
        fetchServerInfo(ConnectCallback(proxy, retryOnBusy))
        // Started after the request is handed to the executor, so the countdown runs while the
        // request is in flight.
        MainProxy.getTimeOutTimer().start()
    }

    /**
     * 测速完成: the list is ordered by delay and its fastest node named.
     */
    fun onSpeedTestFinished() {
        // After sorting, index 0 holds the lowest delay, and its English node name becomes the
        // selected server. An empty list leaves serverName unchanged.
        sortPeersByDelay()
        if (SessionState.serverList.isNotEmpty()) {
            SessionState.serverName = SessionState.serverList[0].nodeNames?.en
        }
        ThreadUtils.runOnUiThread(SpeedTestRunnable(this, 2))
    }

    /**
     * 显示对话框
     */
    fun showConfirmDialog(context: Context) {
        DialogLayer(context).apply {
            contentView(R.layout.layout_dialog_refresh_vpn)
            cancelableOnTouchOutside(true)
            cancelableOnClickKeyBack(true)
            backgroundColorRes(R.color.dialog_background)
            // DismissClickListener(this, 1) is bound to the view with id tv_cancel.
            onClick(DismissClickListener(this, 1), R.id.tv_cancel)
            show()
        }
    }

    fun sortPeersByDelay() {
        val list = SessionState.serverList
        if (list != null) {
            if (list.isNotEmpty()) {
                Collections.sort(
                    SessionState.serverList,
                    ServerDelayComparator()
                )
            }
        }
    }

    /**
     * Orders ServerInfo entries by ascending delay for sortPeersByDelay. An element that is not a
     * ServerInfo makes the cast throw ClassCastException.
     */
    class ServerDelayComparator : Comparator<Any?> {
        // 按延迟升序排列
        override fun compare(obj1: Any?, obj2: Any?): Int {
            // A null on either side compares as 0. For delays 120 (obj1) and 80 (obj2), the result
            // is 1, so 80 sorts first.
            val t2 = obj2 as ServerInfo?
            val t1 = obj1 as ServerInfo?
            if (t2 == null || t1 == null) {
                return 0
            }
            if (t2.delay > t1.delay) {
                return -1
            }
            return if (t2.delay < t1.delay) 1 else 0
        }
    }

    /**
     * 更新通知
     */
    fun updateNotification(
        context: Context,
        massage: String,
        content: String,
        status: Boolean
    ) {
        // The status notification is posted under id 10011 first. Then status true cancels that
        // id, while false replaces it with the default notification under the same id.
        val notification = NotificationHelper.createStatusNotification(
            context,
            massage
        )
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(10011, notification)
        if (status) {
            notificationManager.cancel(10011)
        } else {
            val preNotification = NotificationHelper.createDefaultNotification(context)
            notificationManager.notify(10011, preNotification)
        }
    }

    /**
     * 显示连接广告
     */
    fun showConnectAd(
        isMobile: Boolean = true,
        position: AdsCacheData.Position,
        adActivity: Activity,
        secondIsMobile: Boolean,
        week: Int = 0,
        noAd: Boolean = false
    ) {
        // No screen opens when secondIsMobile is false or skipResultPage is set. week 0 opens
        // ConnectReportsActivity with startActivityForResult and request code 276. week 1 opens
        // ErrorActivity with extra_failed_show_type true, and any other week opens it with false.
        if (secondIsMobile && !FeatApplication.skipResultPage) {
            if (week == 0) {
                val intent = Intent(adActivity, ConnectReportsActivity::class.java)
                intent.putExtra("extra_show_type", week)
                adActivity.startActivityForResult(
                    intent,
                    276
                )
            } else {
                val intent = Intent(adActivity, ErrorActivity::class.java)
                if (week == 1) {
                    intent.putExtra("extra_failed_show_type", true)
                } else {
                    intent.putExtra("extra_failed_show_type", false)
                }
                adActivity.startActivity(intent)
            }
        }
        // The ad is shown independently of the screen chosen above, and no listener is passed.
        if (isMobile) {
            connectionManager.showAd(position, adActivity, noAd, null)
        }
    }

    /**
     * 停止连接
     */
    @Synchronized
    fun stopConnect(context: Context) {
        // The flag is set before the connect_stop broadcast goes out, and @Synchronized makes
        // callers on this view model take turns.
        SessionState.disconnecting = true
        context.sendBroadcast(Intent("connect_stop"))
    }


}
