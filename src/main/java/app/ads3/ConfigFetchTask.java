/*
 * Runnable with two fixed instances picked by id. Id 0 asks the backend for the app config, and
 * any other id only reads IdleTask.INSTANCE.
 */
package app.ads3;

import com.elsavan.base.lib4main.BaseApplication;

import app.device.DeviceInfo;
import app.network.RequestManager;
import app.tasks.IdleTask;

public final class ConfigFetchTask implements Runnable {
    public static final ConfigFetchTask fetchConfig = new ConfigFetchTask(0);
    public static final ConfigFetchTask idleTask = new ConfigFetchTask(1);
    public final int id;

    public ConfigFetchTask(int id) {
        this.id = id;

    }
    public void run() {
        switch (id) {
            case 0:
                // The URL carries the client key as appId and the device id as equipmentKey. A
                // failed request goes to ConfigErrorListener.config, which applies the last saved
                // config instead.
                StringBuilder URL = new StringBuilder();
                URL.append(ServerConfig.baseUrl);
                URL.append("/middle/opensite/mobilephone/version1/appsconfig?appId=");
                URL.append(ServerConfig.clientKey);
                URL.append("&equipmentKey=");
                URL.append(DeviceInfo.getDeviceId(BaseApplication.instance));
                String url = URL.toString();
                AuthenticatedRequest requestPost = new AuthenticatedRequest(url, new ConfigResponseListener(), ConfigErrorListener.config);
                RequestManager.getInstance(BaseApplication.instance).addToRequestQueue(requestPost);
                break;
            default:
                // Reading the instance makes sure its class is initialized.
                IdleTask idle = IdleTask.INSTANCE;
                break;
        }
    }
}
