/*
 * Gathers the home_activity views into one object with typed fields. bind resolves each id under
 * the given root and feeds the results, with nulls for unused slots, to a thirty-eight-parameter
 * constructor that stores twenty-five of them. A nested DialogBinding can be carried along in
 * dialogBinding, though bind leaves it null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.elsavan.network.android.admob.widget.TemplateView;
import com.elsavan.network.featvpn.R;

public final class MainBinding {
    /**
     * The root given to bind must be a LinearLayout; drawerLayout is a descendant found by id, not
     * the root.
     */
    public final LinearLayout root;
    public final LottieAnimationView connectAnimation;
    public final LottieAnimationView connectingAnimation;
    public final LottieAnimationView loadingAnimation;
    public final DrawerLayout drawerLayout;
    public final LinearLayout bottomBar;
    public final TemplateView adView;

    public final ImageView connectIcon;

    public final ImageView statusIcon;
    public final ImageView serverIcon;
    public final ImageView menuIcon;
    public final ImageView flagIcon;

    /**
     * bind passes null here, so code reading this from a bound instance has to handle null.
     */
    public final DialogBinding dialogBinding;
    public final LinearLayout serverListContainer;
    public final CardView infoCard;
    public final LinearLayout timeContainer;
    public final RelativeLayout headerLayout;
    public final NavigationView navigationView;
    public final ConstraintLayout mainLayout;
    public final TextView titleText;
    public final TextView statusText;
    public final TextView timeText;
    public final TextView speedText;
    public final TextView ipText;
    public final TextView durationText;

    /**
     * icSaverInactiveIc53, the three Guidelines, the three ConstraintLayout containers,
     * layoutInfoCard, llServerInfo, main, ipIpName, tvServerNameLabel and ipResultText are
     * accepted and dropped.
     */
    public MainBinding(LinearLayout root, LottieAnimationView connectAnimation, LottieAnimationView connectingAnimation, LottieAnimationView loadingAnimation, ConstraintLayout adContainer, ConstraintLayout centerContainer, ConstraintLayout footerContainer, DrawerLayout drawerLayout, LinearLayout bottomBar, androidx.constraintlayout.widget.Guideline guideline21, androidx.constraintlayout.widget.Guideline guideline22, androidx.constraintlayout.widget.Guideline guideline23, TemplateView adView, ImageView connectIcon, ImageView statusIcon, ImageView icSaverInactiveIc53, ImageView icSaverInactiveIc54, ImageView menuIcon, ImageView flagIcon, DialogBinding dialogBinding, LinearLayout serverListContainer, CardView infoCard, LinearLayout timeContainer, RelativeLayout headerLayout, LinearLayout layoutInfoCard, LinearLayout llServerInfo, NavigationView navigationView, ConstraintLayout mainLayout, ConstraintLayout main, TextView titleText, TextView statusText, TextView timeText, TextView speedText, TextView ipIpName, TextView ipText, TextView tvServerNameLabel, TextView durationText, TextView ipResultText) {
        this.root = root;
        this.connectAnimation = connectAnimation;
        this.connectingAnimation = connectingAnimation;
        this.loadingAnimation = loadingAnimation;
        this.drawerLayout = drawerLayout;
        this.bottomBar = bottomBar;
        this.adView = adView;
        this.connectIcon = connectIcon;
        this.statusIcon = statusIcon;
        // serverIcon takes icSaverInactiveIc54, not icSaverInactiveIc53.
        this.serverIcon = icSaverInactiveIc54;
        this.menuIcon = menuIcon;
        this.flagIcon = flagIcon;
        this.dialogBinding = dialogBinding;
        this.serverListContainer = serverListContainer;
        this.infoCard = infoCard;
        this.timeContainer = timeContainer;
        this.headerLayout = headerLayout;
        this.navigationView = navigationView;
        this.mainLayout = mainLayout;
        this.titleText = titleText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.speedText = speedText;
        this.ipText = ipText;
        this.durationText = durationText;
    }

    /** Binds the views of home_activity. */
    public static MainBinding bind(View view) {
        // Arguments line up by position: iv_main_local lands in serverIcon, cl_server_data must be
        // a CardView for infoCard, tv_download becomes speedText and tv_duration durationText. A
        // view whose type differs from its slot throws ClassCastException during this call, and an
        // id not found yields null.
        return new MainBinding((LinearLayout) view,
                view.findViewById(R.id.animation_disconnected), view.findViewById(R.id.animation_connecting),
                view.findViewById(R.id.animation_loading), null, null, null,
                view.findViewById(R.id.drawer_layout), view.findViewById(R.id.ll_map_group), null, null, null,
                view.findViewById(R.id.home_template), view.findViewById(R.id.iv_main_connect_icon),
                view.findViewById(R.id.iv_main_connect_bg), null, view.findViewById(R.id.iv_main_local),
                view.findViewById(R.id.iv_main_menu), view.findViewById(R.id.iv_flag), null,
                view.findViewById(R.id.ll_choose), view.findViewById(R.id.cl_server_data),
                view.findViewById(R.id.ll_layout), view.findViewById(R.id.rl_main_middle), null, null,
                view.findViewById(R.id.navigation_view), view.findViewById(R.id.constraintLayoutMain), null,
                view.findViewById(R.id.tv_title), view.findViewById(R.id.tv_connect_tips),
                view.findViewById(R.id.tv_connect_time), view.findViewById(R.id.tv_download), null,
                view.findViewById(R.id.tv_ip), null, view.findViewById(R.id.tv_duration), null);
    }
}
