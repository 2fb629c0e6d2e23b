/*
 * Runs as the app's VPN-side service: onCreate registers an inner receiver for three actions, and
 * that receiver drives the session lifecycle. A connect update with type 0 either starts a session
 * (traffic baselines, an exact auto-disconnect alarm and a one-day ConnectionTimer) or ends the
 * running one. When the alarm broadcast arrives, disconnectVpn stops OpenVPN, resets SessionState
 * and FeatApplication flags, and stops the service. The receiver and disconnectVpn share
 * countDownTimer, timerStartTime and the static SessionState fields, so the alarm only works after
 * onCreate has registered the receiver.
 */
package com.elsavan.network.featvpn.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.TrafficStats;
import android.net.VpnService;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.elsavan.network.featvpn.FeatApplication;
import com.elsavan.network.featvpn.R;
import com.elsavan.network.featvpn.main.MainProxy;
import com.tencent.mmkv.MMKV;

import app.config.SessionState;
import app.config.SessionState.ConnectionState;
import de.blinkt.openvpn.core.OpenVPNService;

import java.util.Calendar;

import app.notify.NotificationHelper;
import timer.ConnectionTimer;

public class FeatVPNService extends VpnService {

    public MsgReceiver msgReceiver;

    public FeatVPNService() {
    }

    public CountDownTimer countDownTimer;

    public long timerStartTime = 0;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Reads the delay from the "vpn_settings" MMKV store, defaulting to 5, and builds a broadcast
     * PendingIntent for the alarm action. It cancels any pending alarm for that intent, then sets
     * a wake-up alarm that many minutes ahead, so each call replaces the previous alarm instead of
     * adding another.
     */
    public void scheduleAutoDisconnect() {
        Log.d("TIME-TASK", "start:START");
        MMKV mmkv = MMKV.mmkvWithID("vpn_settings");
        // Delay before the automatic disconnect, in minutes
        int period = mmkv.decodeInt("auto_disconnect_time", 5);
        Intent intent = new Intent();
        intent.setAction("com.tamingtask.taming.ALARM_WAKE_ACTION");
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            flag = PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pi = PendingIntent
                .getBroadcast(FeatApplication.appContext, 0, intent, flag);
        AlarmManager alarm = (AlarmManager) FeatApplication.appContext.getSystemService(ALARM_SERVICE);
        alarm.cancel(pi);

        // 创建时间
        Calendar calendar = Calendar.getInstance();
        // The offset is computed in int arithmetic before widening: 5 minutes gives 5*60*1000 =
        // 300000 ms. Periods above 35791 minutes would overflow int.
        calendar.setTimeInMillis(calendar.getTimeInMillis()  + period *60 * 1000);
        long time = calendar.getTimeInMillis();
        LogUtils.d("TIME-TASK", "时间:" + time);
        // setExactAndAllowWhileIdle, available from API 23, can fire during Doze; older releases
        // use setExact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarm.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                    time, pi);
        } else {
            alarm.setExact(AlarmManager.RTC_WAKEUP, time, pi);
        }
        LogUtils.d("TIME-TASK", "start:FINISH");
    }




    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 a started service must promote itself to the foreground shortly after
            // start; 10011 is the notification id.
            startForeground(10011, NotificationHelper.createStatusNotification(this, getString(R.string.string_notification_for_app_info)));
        }
        msgReceiver = new MsgReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("update_connect_info_broadcast");
        filter.addAction("connect_stop");
        filter.addAction("com.tamingtask.taming.ALARM_WAKE_ACTION");
        // On API 33 and later, RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from this
        // app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(msgReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(msgReceiver, filter);
        }
    }

    @Override
    public void onDestroy() {
        // unregisterReceiver throws if the receiver is not registered, so the error is caught and
        // only logged.
        try {
            if (msgReceiver != null) {
                unregisterReceiver(msgReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cancelling the timer stops it from ticking after the service is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            timerStartTime = 0;
        }
        super.onDestroy();
    }

    public static final int INITIAL_STATE = 0;


    /**
     * Static and handed the service explicitly, so the receiver can call it. It first tells the
     * home screen to update (type 1, scoped to this package) and clears vpnConnected. After
     * stopping OpenVPN and the timers, it sets the state to DISCONNECTED, blanks SessionState and
     * stops the service.
     */
    public static void disconnectVpn(FeatVPNService self) {

        ConnectionState newState = ConnectionState.DISCONNECTED;
        Intent broadCastIntent = new Intent("home_fragment_broadcast");
        broadCastIntent.putExtra("broadcast_type", 1);
        broadCastIntent.setPackage(self.getPackageName());
        self.sendBroadcast(broadCastIntent);
        FeatApplication.vpnConnected = false;
        try {
            OpenVPNService.stopVpn();
            CountDownTimer myCountDownTimer = MainProxy.timeOutTimer;
            if (null != myCountDownTimer) {
                myCountDownTimer.cancel();
            }
            ConnectionState oldState = FeatApplication.connectionState;
            if (self.countDownTimer != null) {
                self.countDownTimer.cancel();
            }
            FeatApplication.connectionState = newState;
        } catch (RemoteException e) {
            e.printStackTrace();
            ConnectionState oldState = FeatApplication.connectionState;
            FeatApplication.connectionState = newState;
            CountDownTimer myCountDownTimer = MainProxy.timeOutTimer;
            if (null != myCountDownTimer) {
                myCountDownTimer.cancel();
            }
        }
        SessionState.serverName = "00:00";
        SessionState.serverAddress = "00:00";
        SessionState.lastConnectTime = 0L;
        // stopSelf ends this service instance; any exception here is only logged.
        try {
            Intent vpnIntent = new Intent(FeatApplication.appContext, VpnService.class);
            FeatApplication.appContext.stopService(vpnIntent);
            self.stopSelf();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * As an inner class, it reads and replaces the enclosing service's countDownTimer and
     * timerStartTime directly.
     */
    public class MsgReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // connect_stop only drops the timer; it neither stops the VPN nor cancels the alarm.
            if ("connect_stop".equals(intent.getAction())) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    timerStartTime = 0;
                    countDownTimer = null;
                }
            } else if ("com.tamingtask.taming.ALARM_WAKE_ACTION".equals(intent.getAction())) {
                Log.d("TIME-TASK", "--Action:" + intent.getAction());
                disconnectVpn(FeatVPNService.this);
            } else {
                int connectType = intent.getIntExtra("connect_type", 0);
                if (connectType == 0) {
                    FeatVPNService self = FeatVPNService.this;
                    try {
                        // A running timer means a session is active, so cancel it and zero the
                        // byte baselines; the next update starts a new one.
                        if(self.countDownTimer!=null){
                            self.countDownTimer.cancel();
                            self.timerStartTime = 0;
                            self.countDownTimer = null;
                            SessionState.userId = 0L;
                            SessionState.rxBytes = 0L;
                        }else {
                            SessionState.disconnecting = false;
                            // Stores the device-wide TrafficStats totals at session start:
                            // received bytes in rxBytes, transmitted bytes in userId.
                            SessionState.rxBytes = TrafficStats.getTotalRxBytes();
                            SessionState.userId = TrafficStats.getTotalTxBytes();
                            self.scheduleAutoDisconnect();
                            // Runs for up to one day, ticking every second
                            self.countDownTimer = new ConnectionTimer(self, 86400000L, 1000L).start();
                        }
                    }catch (Exception ignored){
                    }
                }
            }
        }
    }

}
