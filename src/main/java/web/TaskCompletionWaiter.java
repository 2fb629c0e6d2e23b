/*
 * Completion callback, shaped as a BiConsumer of result and error, that waits until every future
 * in the activity's pendingFutures reports done, logs, and then hands off to TaskFinishedRunnable.
 */
package web;

import android.util.Log;

import com.elsavan.network.featvpn.activites.ChooseActivity;

import java.util.concurrent.Future;
import java.util.function.BiConsumer;

public class TaskCompletionWaiter implements BiConsumer {
    public final ChooseActivity activity;

    public TaskCompletionWaiter(ChooseActivity chooseActivity) {
        this.activity = chooseActivity;
    }

    @Override
    public void accept(Object resultObject, Object errorObject) {
        Void result = (Void) resultObject;
        Throwable error = (Throwable) errorObject;
        // Busy-wait until every pending future has completed
        boolean waiting = true;
        // Each pass resets the flag and sets it again if any future is still running; an empty
        // list ends the loop at once.
        while (waiting) {
            waiting = false;
            for (Future future : this.activity.pendingFutures) {
                if (!future.isDone()) {
                    waiting = true;
                }
            }
        }
        Log.d("SPEED", "执行完成");
        // runOnUiThread makes the finishing work run on the main thread whichever thread called
        // accept.
        this.activity.runOnUiThread(new TaskFinishedRunnable(this));
    }
}
