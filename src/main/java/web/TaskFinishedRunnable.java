/*
 * Takes the ChooseActivity from its waiter, sorts its list by delay, hides the progress view and
 * clears SessionState.speedTesting. It touches views, so it has to run on the main thread.
 */
package web;

import android.view.View;

import com.elsavan.network.featvpn.activites.ChooseActivity;

import app.config.SessionState;

/**
 * Every ping is back: the list is shown ordered by delay.
 */
public class TaskFinishedRunnable implements Runnable {
    public final TaskCompletionWaiter waiter;

    public TaskFinishedRunnable(TaskCompletionWaiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public void run() {
        ChooseActivity activity = waiter.activity;
        activity.sortByDelay();
        activity.binding.progressView.setVisibility(View.GONE);
        SessionState.speedTesting = false;
    }
}
