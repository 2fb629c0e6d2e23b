/*
 * Stores Flags.uploadPending under "vpn_upload_tag" once the one upload request given to the
 * constructor finishes.
 */
package app.ads3;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.tencent.mmkv.MMKV;

import app.network.ApiJsonRequest;

public final class UploadFinishedListener implements RequestQueue.RequestFinishedListener {
    public final ApiJsonRequest uploadRequest;

    public final void onRequestFinished(Request request) {
        ApiJsonRequest upload = this.uploadRequest;

        // The queue reports every finished request, so this identity check skips all but the
        // upload request.
        if (request == upload) {
            MMKV settings = MMKV.defaultMMKV();
            settings.encode("vpn_upload_tag", Flags.uploadPending);
        }
    }




    public UploadFinishedListener(ApiJsonRequest uploadRequest) {
        this.uploadRequest = uploadRequest;

    }
}
