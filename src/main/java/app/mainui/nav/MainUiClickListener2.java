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
 * Click handler for three entries. Type 0 opens ChooseActivity with a speed test requested, 1
 * shares the app, and any other value opens WebActivity with a fixed page.
 */
public final class MainUiClickListener2 implements View.OnClickListener {
    public final int type;
    public final MainUI mainUI;

    public MainUiClickListener2(MainUI mainUI, int i) {
        this.type = i;
        this.mainUI = mainUI;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        MainUI mainUI = this.mainUI;
        switch (i) {
            case 0:
                String str = MainUI.TAG;
                Intrinsics.checkNotNullParameter(mainUI, "this$0");
                // Without a network nothing is started, but message 257 is still sent.
                if (NetworkUtils.isConnected()) {
                    Intent intent = new Intent(mainUI, (Class<?>) ChooseActivity.class);
                    intent.putExtra("run_speed_test", true);
                    ActivityUtils.startActivity(intent);
                }
                // Every branch posts the same delayed message 500 ms after the click, whether or
                // not an activity was started.
                mainUI.handler.sendEmptyMessageDelayed(257, 500L);
                return;
            case 1:
                String str2 = MainUI.TAG;
                Intrinsics.checkNotNullParameter(mainUI, "this$0");
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                intent2.setType("text/plain");
                intent2.putExtra("android.intent.extra.TEXT", mainUI.getString(R.string.string_main_share_text));
                // Plain-text share through the system chooser, titled with the share subject
                // string.
                Intent chooserIntent = Intent.createChooser(intent2, mainUI.getString(R.string.string_main_share_subject));
                Intrinsics.checkNotNullExpressionValue(chooserIntent, "createChooser(\n         …re_subject)\n            )");
                ActivityUtils.startActivity(chooserIntent);
                mainUI.handler.sendEmptyMessageDelayed(257, 500L);
                return;
            default:
                String str3 = MainUI.TAG;
                Intrinsics.checkNotNullParameter(mainUI, "this$0");
                Intent intent3 = new Intent(mainUI, (Class<?>) WebActivity.class);
                intent3.putExtra("intent_url", "https://policy.example/privacyPolicy.html");
                ActivityUtils.startActivity(intent3);
                mainUI.handler.sendEmptyMessageDelayed(257, 500L);
                return;
        }
    }
}
