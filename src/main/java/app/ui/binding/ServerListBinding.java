/*
 * Binds two different screens, about_activity and privacy_activity, into one shared set of fields.
 * Each screen has its own constructor, and variant records which one ran, so callers know what the
 * Object-typed fields hold. Each bind method picks its constructor through the cast on its second
 * argument.
 */
package app.ui.binding;

import com.elsavan.network.featvpn.R;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ServerListBinding {
    /**
     * 0 when built by the first constructor, as bindAbout does; 1 by the second, as bindPrivacy
     * does.
     */
    public final int variant;

    public ServerListBinding(ConstraintLayout root, ConstraintLayout contentLayout, ImageView logo, FrameLayout container, LinearLayout statusLayout, TextView statusText, TextView messageText, TextView buttonText, TextView closeText, TextView titleText, TextView subtitleText) {
        this.variant = 0;
        this.rootLayout = root;
        this.actionView = contentLayout;
        this.logoImage = logo;
        this.contentFrame = container;
        this.footerLayout = statusLayout;
        this.extraView = subtitleText;
        this.titleText = statusText;
        this.subtitleText = messageText;
        this.guideView = closeText;
    }

    public ServerListBinding(ConstraintLayout contentLayout, Button actionButton, Guideline rightGuide, Guideline leftGuide, ImageView logo, ImageView closeImage, FrameLayout container, LinearLayout statusLayout, ScrollView popupLayout, TextView messageText, TextView buttonText) {
        this.variant = 1;
        this.rootLayout = contentLayout;
        this.actionView = actionButton;
        this.guideView = leftGuide;
        this.logoImage = logo;
        this.contentFrame = container;
        this.footerLayout = statusLayout;
        this.extraView = popupLayout;
        this.titleText = messageText;
        this.subtitleText = buttonText;
    }

    public final ConstraintLayout rootLayout;
    /**
     * For variant 0, actionView is a ConstraintLayout and guideView and extraView are TextViews.
     * For variant 1 they are a Button, a Guideline and a ScrollView, with guideView null when
     * built by bindPrivacy.
     */
    public final Object actionView;
    public final Object guideView;
    public final ImageView logoImage;
    public final FrameLayout contentFrame;
    public final LinearLayout footerLayout;
    public final Object extraView;

    public final TextView titleText;
    public final TextView subtitleText;

    /** Binds the views of about_activity. */
    public static ServerListBinding bindAbout(View view) {
        // tv_about becomes titleText, tv_copy subtitleText, tv_name_app guideView and
        // tv_version_app extraView; tv_device_id and tv_title are resolved but not kept.
        return new ServerListBinding((ConstraintLayout) view, (ConstraintLayout) view.findViewById(R.id.cl_device_id), view.findViewById(R.id.iv_icon_app), view.findViewById(R.id.ll_adview), view.findViewById(R.id.ll_back), view.findViewById(R.id.tv_about), view.findViewById(R.id.tv_copy), view.findViewById(R.id.tv_device_id), view.findViewById(R.id.tv_name_app), view.findViewById(R.id.tv_title), view.findViewById(R.id.tv_version_app));
    }

    /** Binds the views of privacy_activity. */
    public static ServerListBinding bindPrivacy(View view) {
        // The Button cast selects the second constructor. Both Guideline slots get null, and
        // iv_name_app is looked up but dropped; tv_1 and tv_3 become titleText and subtitleText.
        return new ServerListBinding((ConstraintLayout) view, (Button) view.findViewById(R.id.btn_accept), null, null, view.findViewById(R.id.iv_icon_app), view.findViewById(R.id.iv_name_app), view.findViewById(R.id.ll_adview), view.findViewById(R.id.ll_layout), view.findViewById(R.id.sv_privacy), view.findViewById(R.id.tv_1), view.findViewById(R.id.tv_3));
    }
}
