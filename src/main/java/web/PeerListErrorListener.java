package web;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elsavan.network.featvpn.R;
import com.elsavan.network.featvpn.activites.ChooseActivity;

/**
 * The node list could not be had: said so; the list keeps what it showed.
 */
public class PeerListErrorListener implements Response.ErrorListener {
    public final ChooseActivity activity;

    public PeerListErrorListener(ChooseActivity chooseActivity) {
        this.activity = chooseActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtils.d("PEERSINFO_JSON_error", String.valueOf(error));
        ToastUtils.showShort(activity.getString(R.string.string_choose_error));
    }
}
