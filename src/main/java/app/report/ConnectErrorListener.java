/*
 * Handles a failed Volley request for one of two callers chosen by constructor: a status report
 * callback or a config file request callback. The kind field routes onErrorResponse, and target
 * holds the callback, cast back to the type its constructor took. Status errors are logged and
 * signalled through onFailure. Config errors are logged with a stack trace, reported to
 * EventReporter with code 400 and the error message, and passed on as a JSONERROR result with both
 * values null.
 */
package app.report;

import android.os.Bundle;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.LogUtils;
import com.elsavan.network.featvpn.FeatApplication;

import kotlin.jvm.internal.Intrinsics;
import app.request.ConfigRequestManager;

public final class ConnectErrorListener implements Response.ErrorListener {
    // 0: connect status report, otherwise: config file request
    public final int kind;
    public final Object target;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (kind) {
            case 0: {
                EventReporter.ReportCallback reportCallback = (EventReporter.ReportCallback) this.target;
                LogUtils.d("upDateConnectStatus", Intrinsics.stringPlus("----", volleyError));
                // A null report callback is allowed; the error is then only logged.
                if (reportCallback != null) {
                    reportCallback.onFailure();
                    return;
                }
                return;
            }
            default: {
                ConfigRequestManager.Callback callback = (ConfigRequestManager.Callback) this.target;
                Log.d("LINK_ERROR", Log.getStackTraceString(volleyError));
                EventReporter.Companion.getInstance().reportConnectConfig(FeatApplication.appContext, 400, Intrinsics.stringPlus("Get_File_Error_", volleyError.getMessage()));
                Bundle bundle = new Bundle();
                bundle.putString("device_id", FeatApplication.deviceId);
                bundle.putString("exception", Intrinsics.stringPlus("WA3", volleyError));
                // Unlike the status path, callback is not null-checked, so a null config callback
                // throws NullPointerException here.
                callback.onResult(null, null, ConfigRequestManager.Callback.Result.JSONERROR);
                return;
            }
        }
    }

    public ConnectErrorListener(EventReporter.ReportCallback reportCallback) {
        this.kind = 0;
        this.target = reportCallback;
    }

    public ConnectErrorListener(ConfigRequestManager.Callback callback) {
        this.kind = 1;
        this.target = callback;
    }
}
