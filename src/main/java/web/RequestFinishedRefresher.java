/*
 * Queue-wide finish listener that reacts only to the one request it was built with; on the UI
 * thread it then pushes the activity's serverInfos into the adapter and hides the empty frame.
 */
package web;

import android.view.View;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.elsavan.network.featvpn.activites.ChooseActivity;

import app.network.BaseRequest;

public class RequestFinishedRefresher implements RequestQueue.RequestFinishedListener<String> {
    public final ChooseActivity activity;
    public final BaseRequest request;
    public final boolean hideProgress;

    public RequestFinishedRefresher(ChooseActivity activity, BaseRequest baseRequest, boolean hideProgress) {
        this.activity = activity;
        this.request = baseRequest;
        this.hideProgress = hideProgress;
    }

    @Override
    public void onRequestFinished(Request<String> request) {
        // Compares identity, not equals, so only that exact request object triggers the refresh.
        if (request == this.request) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With hideProgress false the posted runnable does nothing.
                    if (hideProgress) {
                        activity.adapter.data = activity.serverInfos;
                        activity.adapter.notifyDataSetChanged();
                        activity.binding.emptyFrame.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
}
