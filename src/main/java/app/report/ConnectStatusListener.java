/*
 * Logs a successful status report response as a JSONObject and calls the report callback's
 * onSuccess when one was given.
 */
package app.report;

import com.android.volley.Response;
import com.blankj.utilcode.util.LogUtils;

import org.json.JSONObject;

public final class ConnectStatusListener implements Response.Listener {
    public final EventReporter.ReportCallback callback;

    @Override
    public final void onResponse(Object object) {
        EventReporter.ReportCallback reportCallback = this.callback;
        // A response that is not a JSONObject throws ClassCastException here, before the callback
        // runs.
        LogUtils.d("upDateConnectStatus", String.valueOf((JSONObject) object));
        if (reportCallback != null) {
            reportCallback.onSuccess();
        }
    }

    public ConnectStatusListener(EventReporter.ReportCallback reportCallback) {
        this.callback = reportCallback;
    }
}
