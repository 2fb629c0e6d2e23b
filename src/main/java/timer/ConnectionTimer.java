package timer;

import android.content.Intent;
import android.net.TrafficStats;
import android.os.CountDownTimer;
import android.os.SystemClock;

import com.elsavan.network.featvpn.core.FeatVPNService;

import app.config.SessionState;

/**
 * The session ticker FeatVPNService runs while connected: every tick it tells the screens the
 * time since the session started ("connect_time_broadcast") and the traffic since the baselines
 * the service recorded ("connect_data_statistics": bytes in the last tick).
 */
public class ConnectionTimer extends CountDownTimer {
    private final FeatVPNService service;
    private final long startTime;
    private long lastTotal;

    public ConnectionTimer(FeatVPNService service, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.service = service;
        this.startTime = SystemClock.elapsedRealtime();
        service.timerStartTime = System.currentTimeMillis();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long received = Math.max(0, TrafficStats.getTotalRxBytes() - SessionState.rxBytes);
        long sent = Math.max(0, TrafficStats.getTotalTxBytes() - SessionState.userId);
        long total = received + sent;
        Intent time = new Intent("connect_time_broadcast");
        time.putExtra("connect_time", SystemClock.elapsedRealtime() - startTime);
        time.setPackage(service.getPackageName());
        service.sendBroadcast(time);
        Intent data = new Intent("connect_data_statistics");
        data.putExtra("connect_speed", total - lastTotal);
        data.setPackage(service.getPackageName());
        service.sendBroadcast(data);
        lastTotal = total;
    }

    @Override
    public void onFinish() {
        FeatVPNService.disconnectVpn(service);
    }
}
