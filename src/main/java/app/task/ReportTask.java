/*
 * A Runnable that wraps one ApiRequest with a JSON body and hands it to RequestManager.
 * ConnectStatusListener and ConnectErrorListener both relay the outcome to the same callback.
 */
package app.task;

import android.content.Context;

import org.json.JSONObject;

import app.network.RequestManager;
import app.report.ApiRequest;
import app.report.ConnectErrorListener;
import app.report.ConnectStatusListener;
import app.report.EventReporter;

/**
 * Queues one event report; the callback hears whether the server took it.
 */
public class ReportTask implements Runnable {
    private final Context context;
    private final EventReporter.ReportCallback callback;
    private final String url;
    private final JSONObject body;

    public ReportTask(Context context, EventReporter.ReportCallback callback, String url, JSONObject body) {
        this.context = context;
        this.callback = callback;
        this.url = url;
        this.body = body;
    }

    @Override
    public void run() {
        // Nothing is sent until run executes. Because it goes through addToRequestQueue, the
        // report is held behind a pending token fetch like the other buffered requests.
        RequestManager.getInstance(context).addToRequestQueue(
                new ApiRequest(url, body, new ConnectStatusListener(callback), new ConnectErrorListener(callback)));
    }
}
