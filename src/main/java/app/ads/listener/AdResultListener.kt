/*
 * Reports one ad operation's outcome through a single coded result callback.
 */
package app.ads.listener

interface AdResultListener {

    /**
     * 结果回调
     * */
    fun onResult(result: AdResultCode)

    enum class AdResultCode {
        SUCCESS, FAILED, FINISH, NONE
    }

}
