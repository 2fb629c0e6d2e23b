/*
 * Holds typed references to the views of a dialog-style layout, so callers reach them without
 * repeated lookups. Two constructors take different widget sets for the same eleven fields, which
 * is why several fields are typed Object. inflate builds the tree from local_activity and goes
 * through the second constructor.
 */
package app.ui.binding;

import com.elsavan.network.featvpn.R;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class DialogBinding {
    public final ConstraintLayout root;
    public final ImageView dialogIcon;
    /**
     * Declared as Object because the first constructor stores a RelativeLayout here and the second
     * a FrameLayout, so cast by the constructor that built the instance. The same holds for the
     * Object fields below, which get RelativeLayouts, or a ProgressBar and TextViews from inflate.
     */
    public final Object headerView;
    public final LinearLayout buttonLayout;
    public final Object progressView;
    public final Object okButton;
    public final Object cancelButton;
    public final Object extraButton;
    public final Object contentView;
    public final Object footerView;
    public final TextView messageText;

    /**
     * contentLayout, headerLayout, bodyLayout, firstRow and secondRow are accepted but not kept.
     */
    public DialogBinding(ConstraintLayout root, ConstraintLayout contentLayout, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ImageView iconImage, RelativeLayout headerContainer, LinearLayout buttonLayout, RelativeLayout firstRow, RelativeLayout secondRow, RelativeLayout progressContainer, RelativeLayout okContainer, RelativeLayout cancelContainer, RelativeLayout extraContainer, RelativeLayout contentContainer, RelativeLayout footerContainer, TextView messageText) {
        this.root = root;
        this.dialogIcon = iconImage;
        this.headerView = headerContainer;
        this.buttonLayout = buttonLayout;
        this.progressView = progressContainer;
        this.okButton = okContainer;
        this.cancelButton = cancelContainer;
        this.extraButton = extraContainer;
        this.contentView = contentContainer;
        this.footerView = footerContainer;
        this.messageText = messageText;
    }

    /**
     * contentLayout, guideline, closeImage, textLayout and card are accepted but not kept;
     * okButton through footerView end up as TextViews.
     */
    public DialogBinding(ConstraintLayout root, ConstraintLayout contentLayout, Guideline guideline, ImageView iconImage, ImageView closeImage, FrameLayout headerFrame, LinearLayout buttonLayout, LinearLayout textLayout, CardView card, ProgressBar progressBar, TextView messageText, TextView okText, TextView cancelText, TextView extraText, TextView contentText, TextView footerText) {
        this.root = root;
        this.dialogIcon = iconImage;
        this.headerView = headerFrame;
        this.buttonLayout = buttonLayout;
        this.progressView = progressBar;
        this.messageText = messageText;
        this.okButton = okText;
        this.cancelButton = cancelText;
        this.extraButton = extraText;
        this.contentView = contentText;
        this.footerView = footerText;
    }

    /** Inflates local_activity and binds its views. */
    public static DialogBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout root itself, unattached,
        // leaving placement to the caller.
        View view = inflater.inflate(R.layout.local_activity, null, false);
        // The (Guideline) null cast makes the call match the second constructor. Each findViewById
        // result is cast to its parameter type, so a mismatched view throws ClassCastException
        // here, even one that is then dropped; tv_city becomes messageText and tv_region
        // footerView.
        return new DialogBinding((ConstraintLayout) view, view.findViewById(R.id.cl_info), (Guideline) null, view.findViewById(R.id.iv_flag), view.findViewById(R.id.iv_back), view.findViewById(R.id.ll_adview), view.findViewById(R.id.ll_back), view.findViewById(R.id.ll_map), view.findViewById(R.id.ll_map_group), view.findViewById(R.id.pb_loading), view.findViewById(R.id.tv_city), view.findViewById(R.id.tv_country), view.findViewById(R.id.tv_ip), view.findViewById(R.id.tv_latitude), view.findViewById(R.id.tv_longitude), view.findViewById(R.id.tv_region));
    }
}
