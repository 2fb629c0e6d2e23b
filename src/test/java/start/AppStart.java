/*
 * Runs one first launch under Robolectric against the backend replacement and prints each screen
 * reached. Robolectric does not launch started activities, so privacy and home are built by hand
 * from the intents the splash started. Looper idling and Backend.await between these steps let
 * posted and timed work run. print and collect list each window's visible text.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.elsavan.network.featvpn.R;
import com.elsavan.network.featvpn.activites.PrivacyActivity;
import com.elsavan.network.featvpn.main.MainAd;
import com.elsavan.network.featvpn.splash.SplashActivity;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import testsupport.Backend;

/**
 * README's start command (not part of the test run): the backend replacement from stubs/, then
 * the app as Android starts it, FeatApplication and the launcher activity, a first launch
 * through the privacy screen to home. Prints each screen reached with its visible text.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        // The first call into Backend runs its static setup, which starts the server and sets the
        // featvpn.baseUrl property printed next; the call also clears the app's statics left by
        // earlier tests in the same class loader.
        Backend.freshProcess();
        System.out.println("backend replacement on " + System.getProperty("featvpn.baseUrl"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(splash);
        ShadowLooper.idleMainLooper();
        Intent privacyIntent = shadowOf(splash).getNextStartedActivity();
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, privacyIntent).setup().get();
        print(privacy);
        System.out.println("-- Agree");
        privacy.findViewById(R.id.btn_accept).performClick();
        Backend.await(() -> MMKV.mmkvWithID("connection_data").decodeString("id") != null);
        // getNextStartedActivity takes the splash's started intents off in order, so with the
        // privacy intent already taken, the next call reads the home intent, which the splash
        // starts once 3 s of looper time have passed.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent homeIntent = shadowOf(splash).getNextStartedActivity();
        ActivityController<MainAd> controller = Robolectric.buildActivity(MainAd.class, homeIntent).setup();
        MainAd home = controller.get();
        print(home);
        // When the splash interstitial is up over home, the test waits for it to close, then
        // pauses and resumes home so it comes back to the front as the launcher would leave it.
        if (MainAd.interstitialShowing) {
            System.out.println("-- the splash interstitial shows over home, and closes");
            Backend.await(() -> !MainAd.interstitialShowing);
            controller.pause().resume();
        }
        System.out.println("-- the home native ad loads");
        Backend.await(() -> MainAd.nativeAdShowing);
        print(home);
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts));
    }

    /**
     * Walks the tree depth first in child order; a view that is not shown cuts off its whole
     * subtree, and empty texts are skipped, so for visible children "A" and "" only "A" is added.
     */
    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
