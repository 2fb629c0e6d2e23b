/*
 * Reports the value of one ad event to the backend. The constructor stores six event strings, and
 * run puts them into a query URL with the client key, region and device id. It then logs that URL
 * and queues a HeaderStringRequest. The response goes to AdPriceResponseListener, and a failure is
 * logged by AdsPriceErrorListener.adsPrice.
 */
package app.ads3;


import com.blankj.utilcode.util.LogUtils;
import com.elsavan.base.lib4main.BaseApplication;
import com.elsavan.base.lib4main.HeaderStringRequest;

import app.device.DeviceInfo;
import app.network.AppInfo;
import app.network.RequestManager;
import kotlin.jvm.internal.Ref;

public final class IntrinsicValueTask implements Runnable {
    public final String ip;
    public final String adsId;
    public final String adFormat;
    public final String currency;
    public final String precisionType;
    public final String valueMicros;

    public void run() {
        // The URL is held in a Ref.ObjectRef, and the request is given that holder.
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();

        // Each value is appended exactly as given. A null field shows up as the text "null",
        // because that is how StringBuilder.append prints null.
        StringBuilder sb = new StringBuilder();
        sb.append(ServerConfig.baseUrl);
        sb.append("/middle/openapi/apply/versions1.0/ip/intrinsicvalue?handsetId=");
        sb.append(ServerConfig.clientKey);
        sb.append("&zoneAddress=");
        sb.append(ip);
        sb.append("&advertiseKey=");
        sb.append(adsId);
        sb.append("&advertFormat=");
        sb.append(adFormat);
        sb.append("&goods=");
        sb.append(currency);
        sb.append("&exactitudeClass=");
        sb.append(precisionType);
        sb.append("&adValue=");
        sb.append(valueMicros);
        sb.append("&state=");
        sb.append(AppInfo.getRegion(BaseApplication.instance));
        sb.append("&equipId=");
        sb.append(DeviceInfo.getDeviceId(BaseApplication.instance));
        url.element = sb.toString();

        String logMessage = "Url-->" + url.element;
        LogUtils.d("ADS_IP_PRICE", logMessage);
        AdPriceResponseListener responseListener = new AdPriceResponseListener();
        AdsPriceErrorListener errorListener = AdsPriceErrorListener.adsPrice;
        HeaderStringRequest responsePost = new HeaderStringRequest(url, responseListener, errorListener);
        RequestManager.getInstance(BaseApplication.instance).addToRequestQueue(responsePost);
    }

    /**
     * Only stores the six values; nothing is built or sent until run is called.
     */
    public IntrinsicValueTask(String ip, String adsId, String adFormat, String currency, String precisionType, String valueMicros) {
        this.ip = ip;
        this.adsId = adsId;
        this.adFormat = adFormat;
        this.currency = currency;
        this.precisionType = precisionType;
        this.valueMicros = valueMicros;

    }
}
