/*
 * Turns menu clicks into activity launches from MainUI, and after each one schedules message 257
 * on the MainUI handler with a 500 ms delay.
 */
package app.mainui.nav;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.elsavan.network.featvpn.R;
import com.elsavan.network.featvpn.activites.ChooseActivity;
import com.elsavan.network.featvpn.activites.WebActivity;
import com.elsavan.network.featvpn.main.MainUI;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for three entries of the menu. Type 0 opens ChooseActivity with a speed test
 * requested, 1 shares the app, and any other value opens WebActivity with a fixed page.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int type;
    public final MainUI mainUI;

    public MenuClickListener(MainUI mainUI, int type) {
        this.type = type;
        this.mainUI = mainUI;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(mainUI, "this$0");
                // The speed test screen opens only while NetworkUtils reports a connection; with
                // no connection the click starts nothing but still sends the delayed message
                // below.
                if (NetworkUtils.isConnected()) {
                    Intent intent = new Intent(mainUI, ChooseActivity.class);
                    intent.putExtra("run_speed_test", true);
                    ActivityUtils.startActivity(intent);
                }
                // The message is sent on every branch, whatever the branch did before, so the
                // handler hears of each click half a second later.
                mainUI.handler.sendEmptyMessageDelayed(257, 500L);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(mainUI, "this$0");
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The share text and the chooser title both come from string resources, so they
                // follow the device language.
                shareIntent.putExtra(Intent.EXTRA_TEXT, mainUI.getString(R.string.string_main_share_text));
                Intent chooserIntent = Intent.createChooser(shareIntent, mainUI.getString(R.string.string_main_share_subject));
                // createChooser is declared to return a non-null Intent; this check throws
                // NullPointerException before startActivity if it ever returned null.
                Intrinsics.checkNotNullExpressionValue(chooserIntent, "createChooser(\n         …re_subject)\n            )");
                ActivityUtils.startActivity(chooserIntent);
                mainUI.handler.sendEmptyMessageDelayed(257, 500L);
                return;
            default:
                Intrinsics.checkNotNullParameter(mainUI, "this$0");
                Intent webIntent = new Intent(mainUI, WebActivity.class);
                // The page address travels in the "intent_url" extra; unlike the speed test
                // branch, no network check is made before launching.
                webIntent.putExtra("intent_url", "https://policy.example/privacyPolicy.html");
                ActivityUtils.startActivity(webIntent);
                mainUI.handler.sendEmptyMessageDelayed(257, 500L);
                return;
        }
    }
}
