/*
 * Runs one of four presenter jobs chosen by the type number. Types 0 and 1 ping every server in
 * SessionState.peerList by submitting one PingRunnable per entry to the presenter's executor and
 * keeping each Future in pendingTasks; type 1 also waits for them and then takes the same
 * finishing steps as SpeedTestCompletion. Type 2 pushes the stored server name to the presenter,
 * and any other type pushes the application's connection state.
 */
package app.mainui.nav;

import android.util.Log;

import app.config.SessionState;
import com.elsavan.base.lib4main.bean.ServerInfo;
import com.elsavan.network.featvpn.FeatApplication;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Future;

public final class SpeedTestRunnable implements Runnable {
    public final int type;
    public final ConnectViewModel presenter;

    public SpeedTestRunnable(ConnectViewModel presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Collection collection = SessionState.peerList;
                // With a null or empty peer list nothing is submitted and speedTesting is left as
                // it was.
                if (collection != null && !collection.isEmpty()) {
                    SessionState.speedTesting = true;
                    int size = SessionState.peerList.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        Object obj = SessionState.peerList.get(i3);
                        Intrinsics.checkNotNullExpressionValue(obj, "AppCacheData.peersInfoList[i]");
                        // The loop index is passed along so each ping writes its delay back to the
                        // entry it measured.
                        PingRunnable pingRunnable = new PingRunnable(((ServerInfo) obj).getNodeIp(), i3);
                        Future futureSubmit = presenter.executor.submit(pingRunnable);
                        presenter.pendingTasks.add(futureSubmit);
                    }
                    // Type 0 returns as soon as the tasks are queued, leaving speedTesting true;
                    // publishing the lists and clearing the flag is left to whoever waits on
                    // pendingTasks, as SpeedTestCompletion does.
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Collection collection2 = SessionState.peerList;
                if (collection2 != null && !collection2.isEmpty()) {
                    boolean allDone = false;
                    SessionState.speedTesting = true;
                    int size2 = SessionState.peerList.size();
                    for (int i4 = 0; i4 < size2; i4++) {
                        Object obj2 = SessionState.peerList.get(i4);
                        Intrinsics.checkNotNullExpressionValue(obj2, "AppCacheData.peersInfoList[i]");
                        PingRunnable pingRunnable2 = new PingRunnable(((ServerInfo) obj2).getNodeIp(), i4);
                        Future futureSubmit2 = presenter.executor.submit(pingRunnable2);
                        presenter.pendingTasks.add(futureSubmit2);
                    }
                    // Busy-wait until every submitted ping task has finished
                    while (!allDone) {
                        allDone = true;
                        for (Future<?> future : presenter.pendingTasks) {
                            if (!future.isDone()) {
                                allDone = false;
                                break;
                            }
                        }
                    }
                    // The peer list is copied into two new lists only after all delays are
                    // written, so both copies carry the final values.
                    SessionState.favoriteServers = new ArrayList(SessionState.peerList);
                    SessionState.serverList = new ArrayList(SessionState.peerList);
                    presenter.onSpeedTestFinished();
                    SessionState.speedTesting = false;
                    Log.d("SPEED_HOME", "执行完成");
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // SessionState.serverName is read when the runnable runs, not when it is built, so
                // the latest name is pushed.
                presenter.getServerNameState().setValue(SessionState.serverName);
                return;
            default:
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Likewise the connection state is read from FeatApplication at run time.
                presenter.connectionStateData.setValue(FeatApplication.connectionState);
                return;
        }
    }
}
