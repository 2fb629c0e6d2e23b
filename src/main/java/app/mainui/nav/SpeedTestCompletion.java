/*
 * Finishes a speed test once every ping task queued on the presenter is done: it spins on the
 * calling thread, then publishes the measured peer list and clears the speed-test flag. Both
 * arguments given to accept are ignored.
 */
package app.mainui.nav;

import android.util.Log;

import app.config.SessionState;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.concurrent.Future;
import java.util.function.BiConsumer;

public final class SpeedTestCompletion implements BiConsumer {
    public final ConnectViewModel presenter;

    public SpeedTestCompletion(ConnectViewModel connectionPresenter) {
        this.presenter = connectionPresenter;
    }

    @Override
    public final void accept(Object result, Object error) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // Busy-wait until every submitted ping task has finished
        boolean allDone = false;
        while (!allDone) {
            allDone = true;
            // The scan restarts from the first future after each miss, and the loop never sleeps,
            // so the thread stays busy until the last ping ends.
            for (Future<?> future : presenter.pendingTasks) {
                if (!future.isDone()) {
                    allDone = false;
                    break;
                }
            }
        }
        // Each list is a new ArrayList built from peerList, so reordering one leaves the others
        // alone, though the ServerInfo entries themselves are shared.
        SessionState.favoriteServers = new ArrayList(SessionState.peerList);
        SessionState.serverList = new ArrayList(SessionState.peerList);
        presenter.onSpeedTestFinished();
        SessionState.speedTesting = false;
        Log.d("SPEED_HOME", "执行完成");
    }
}
