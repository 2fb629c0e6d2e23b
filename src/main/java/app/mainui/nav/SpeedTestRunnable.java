package app.mainui.nav;

import android.util.Log;

import app.config.SessionState;
import com.elsavan.base.lib4main.bean.ServerInfo;
import com.elsavan.base.lib4main.bean.TokenInfo;
import com.elsavan.network.featvpn.FeatApplication;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Future;

/**
 * Runs one of four jobs chosen by type. 0 starts the pings, 1 starts them and waits for them, 2
 * pushes the server name, and any other value pushes the application data to connectionState.
 */
public final class SpeedTestRunnable implements Runnable {
    public final int type;
    public final ConnectViewModel presenter;

    public SpeedTestRunnable(ConnectViewModel connectionPresenter, int i) {
        this.type = i;
        this.presenter = connectionPresenter;
    }

    @Override
    public final void run() {
        int i = this.type;
        ConnectViewModel connectionPresenter = this.presenter;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(connectionPresenter, "this$0");
                // A null or empty peer list does nothing, and speedTesting is left as it was.
                Collection collection = SessionState.peerList;
                if (collection != null && !collection.isEmpty()) {
                    SessionState.speedTesting = true;
                    int size = SessionState.peerList.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        Object obj = SessionState.peerList.get(i3);
                        Intrinsics.checkNotNullExpressionValue(obj, "AppCacheData.peersInfoList[i]");
                        // Each ping writes its delay back by position, so peerList must keep its
                        // order and size until the pings finish.
                        PingRunnable pingRunnable = new PingRunnable(((ServerInfo) obj).getNodeIp(), i3);
                        Future futureSubmit = connectionPresenter.executor.submit(pingRunnable);
                        connectionPresenter.pendingTasks.add(futureSubmit);
                        TokenInfo tokenInfo = SessionState.tokenInfo;
                    }
                    // Type 0 returns right after submitting, without waiting and without clearing
                    // speedTesting.
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(connectionPresenter, "this$0");
                Collection collection2 = SessionState.peerList;
                if (collection2 != null && !collection2.isEmpty()) {
                    boolean allDone = false;
                    SessionState.speedTesting = true;
                    int size2 = SessionState.peerList.size();
                    for (int i4 = 0; i4 < size2; i4++) {
                        Object obj2 = SessionState.peerList.get(i4);
                        Intrinsics.checkNotNullExpressionValue(obj2, "AppCacheData.peersInfoList[i]");
                        PingRunnable pingRunnable2 = new PingRunnable(((ServerInfo) obj2).getNodeIp(), i4);
                        Future futureSubmit2 = connectionPresenter.executor.submit(pingRunnable2);
                        connectionPresenter.pendingTasks.add(futureSubmit2);
                        TokenInfo tokenInfo2 = SessionState.tokenInfo;
                    }
                    // Busy-wait until every submitted ping task has finished
                    while (!allDone) {
                        allDone = true;
                        // Nothing here clears pendingTasks, so the wait also covers futures left
                        // over from earlier runs.
                        for (Future<?> future : connectionPresenter.pendingTasks) {
                            if (!future.isDone()) {
                                allDone = false;
                                break;
                            }
                        }
                    }
                    // The copies are taken only after every ping has set its delay. speedTesting
                    // drops only after onSpeedTestFinished returns.
                    SessionState.favoriteServers = new ArrayList(SessionState.peerList);
                    SessionState.serverList = new ArrayList(SessionState.peerList);
                    connectionPresenter.onSpeedTestFinished();
                    SessionState.speedTesting = false;
                    Log.d("SPEED_HOME", "执行完成");
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(connectionPresenter, "this$0");
                connectionPresenter.getServerNameState().setValue(SessionState.serverName);
                return;
            default:
                Intrinsics.checkNotNullParameter(connectionPresenter, "this$0");
                connectionPresenter.connectionStateData.setValue(FeatApplication.connectionState);
                return;
        }
    }
}
