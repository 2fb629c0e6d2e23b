/*
 * Volley error callback with two fixed instances, picked by id. Id 0 logs a failed ad-price
 * request. Any other id marks the upload as pending again and logs the message.
 */
package app.ads3;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.LogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AdsPriceErrorListener implements Response.ErrorListener {
    public static final AdsPriceErrorListener adsPrice = new AdsPriceErrorListener(0);
    public static final AdsPriceErrorListener uploadError = new AdsPriceErrorListener(1);
    public final int id;

    public AdsPriceErrorListener(int id) {
        this.id = id;

    }
    public final void onErrorResponse(VolleyError error) {
        switch (id) {
            case 0:
                LogUtils.d("ADS_PRICE_ERROR",Intrinsics.stringPlus("---",error.getMessage()));
                break;
            default:
                // Resetting the flag to true means UploadFinishedListener stores the upload as
                // still unsent.
                Flags.uploadPending = true;
                String message = error == null ? null : error.getMessage();
                LogUtils.d("IDSUP", "-error-" + message);

        }






    }
}
