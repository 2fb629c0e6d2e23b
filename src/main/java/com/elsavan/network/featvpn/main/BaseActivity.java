/*
 * Serves as the base for app activities: each instance shares one ActivityHolder, records itself
 * there in onCreate and removes itself in onDestroy. finishAllActivities can then close every
 * activity still alive. onCreate styles the status bar before calling setupContent, the hook
 * subclasses override.
 */
package com.elsavan.network.featvpn.main;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;
import com.elsavan.network.featvpn.R;

import java.lang.ref.SoftReference;
import java.util.Map;

import activitycache.ActivityHolder;

public class BaseActivity extends AppCompatActivity {
    public ActivityHolder activityHolder;

    public BaseActivity() {
        // Shared holder, created on first use
        if (ActivityHolder.instance == null) {
            ActivityHolder.instance = new ActivityHolder();
        }
        activityHolder = ActivityHolder.instance;
    }


    public void finishAllActivities() {
        ActivityHolder holder = activityHolder;
        // The map holds soft references, so an entry can already be cleared; null entries are
        // logged and skipped.
        for (Map.Entry<String, SoftReference<Activity>> entry : holder.activities.entrySet()) {
            Activity ac = entry.getValue().get();
            Log.i("ActivityList", ac + "");

            if (ac != null) {
                ac.finish();
            }
        }
        holder.activities.clear();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key is toString(), which by default includes the identity hash, so each instance
        // gets its own entry.
        activityHolder.activities.put(toString(), new SoftReference<>(this));
        Log.i("PutActivity", this + "");
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        BarUtils.setStatusBarLightMode(this, false);
        setupContent();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activityHolder.activities.remove(toString());

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public void setupContent() {
    }
}
