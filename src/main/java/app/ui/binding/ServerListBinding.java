package app.ui.binding;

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
     * Set to 0 by the first constructor and 1 by the second; it tells which layout the Object
     * fields came from.
     */
    public final int variant;

    public ServerListBinding(ConstraintLayout root, ConstraintLayout contentLayout, ImageView logo, FrameLayout container, LinearLayout statusLayout, TextView statusText, TextView messageText, TextView buttonText, TextView closeText, TextView titleText, TextView subtitleText) {
        this.variant = 0;
        this.rootLayout = root;
        this.actionView = contentLayout;
        this.logoImage = logo;
        this.contentFrame = container;
        this.footerLayout = statusLayout;
        // In this variant extraView is the last TextView. titleText and subtitleText are
        // statusText and messageText, and guideView is closeText.
        this.extraView = subtitleText;
        this.titleText = statusText;
        this.subtitleText = messageText;
        this.guideView = closeText;
    }

    public ServerListBinding(ConstraintLayout contentLayout, Button actionButton, Guideline rightGuide, Guideline leftGuide, ImageView logo, ImageView closeImage, FrameLayout container, LinearLayout statusLayout, ScrollView popupLayout, TextView messageText, TextView buttonText) {
        this.variant = 1;
        this.rootLayout = contentLayout;
        this.actionView = actionButton;
        // Here guideView holds leftGuide, a Guideline, and actionView holds a Button, so casts
        // must follow variant.
        this.guideView = leftGuide;
        this.logoImage = logo;
        this.contentFrame = container;
        this.footerLayout = statusLayout;
        this.extraView = popupLayout;
        this.titleText = messageText;
        this.subtitleText = buttonText;
    }

    public final ConstraintLayout rootLayout;
    public final Object actionView;
    public final Object guideView;
    public final ImageView logoImage;
    public final FrameLayout contentFrame;
    public final LinearLayout footerLayout;
    public final Object extraView;

    public final TextView titleText;
    public final TextView subtitleText;
}
