/*
 * Names each thread it makes DownloadTask# plus an atomic counter starting at 1, so threads read
 * DownloadTask#1, #2 and so on.
 */
package app.mainui.nav

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class DownloadThreadFactory : ThreadFactory {
    val counter: AtomicInteger = AtomicInteger(1)
    override fun newThread(r: Runnable): Thread {
        return Thread(r, "DownloadTask#"+counter.getAndIncrement())
    }
}
