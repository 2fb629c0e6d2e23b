/*
 * Collects the views of connect_report_activity into named public fields. bind looks up each view
 * by id and passes it to a constructor with thirty-five positional parameters, with null in every
 * slot the layout does not fill. The constructor keeps seventeen of them, so each field holds
 * whatever view its constructor slot received rather than a view picked by name.
 */
package app.ui.binding;

import com.elsavan.network.featvpn.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.elsavan.network.android.admob.widget.TemplateView;

public final class ListPageBinding {
    public final ConstraintLayout root;
    public final TemplateView adView;
    public final FrameLayout topFrame;
    public final ImageView backgroundImage;
    public final FrameLayout bottomFrame;
    public final LinearLayout leftLayout;
    public final LinearLayout centerLayout;
    public final LinearLayout actionLayout;

    /**
     * For bind, descText is tv_download, noteText tv_download_total, countText tv_duration,
     * priceText tv_ip, typeText tv_ping, valueText tv_server_usage, timeText tv_upload and
     * footerText tv_upload_total.
     */
    public final TextView titleText;
    public final TextView descText;
    public final TextView noteText;
    public final TextView countText;
    public final TextView priceText;
    public final TextView typeText;
    public final TextView valueText;
    public final TextView timeText;
    public final TextView footerText;

    /**
     * Only seventeen parameters are stored; the rest, including both Guidelines, are accepted and
     * ignored, so passing null for them has no effect.
     */
    public ListPageBinding(ConstraintLayout contentLayout, TemplateView templateAdLayoutInfoIc43, FrameLayout containerIc1, ConstraintLayout layoutHeaderIc1, ConstraintLayout layoutLighthouseContent, ConstraintLayout leftDecoration, Guideline guidelineIc11, Guideline guidelineIc12, ImageView iconIc17, ImageView shieldSmallIc45, ImageView layerIc2, ImageView lightEffectIc16, FrameLayout lightFlareIc15, LinearLayout lightsIc2, LinearLayout cornerLeft, LinearLayout trafficLightIc2, LinearLayout rightDecoration, LinearLayout smokeIc1, ConstraintLayout layoutVirtualAppName, LinearLayout backBtnFrame, TextView titleText, TextView functionText, TextView versionText, TextView tvEmail, TextView connectionStatusTitle, TextView connectionStatusText, TextView connectionStatusEmail, TextView connectionStatusEmail2, TextView textView55, TextView title, TextView value, TextView statusText, TextView signal, TextView separator, TextView signal1) {
        this.root = contentLayout;
        this.adView = templateAdLayoutInfoIc43;
        this.topFrame = containerIc1;
        this.backgroundImage = iconIc17;
        this.bottomFrame = lightFlareIc15;
        this.leftLayout = lightsIc2;
        this.centerLayout = smokeIc1;
        this.actionLayout = backBtnFrame;
        this.titleText = titleText;
        this.descText = versionText;
        this.noteText = connectionStatusTitle;
        this.countText = connectionStatusText;
        this.priceText = connectionStatusEmail;
        this.typeText = textView55;
        this.valueText = value;
        this.timeText = signal;
        this.footerText = signal1;
    }

    /** Binds the views of connect_report_activity. */
    public static ListPageBinding bind(View view) {
        // Argument order must match the constructor exactly, since neighbouring parameters share
        // types and a shifted argument would still compile. The root cast requires a
        // ConstraintLayout root, and an id absent from this view yields null, leaving that field
        // null.
        return new ListPageBinding((ConstraintLayout) view, view.findViewById(R.id.ad_template), view.findViewById(R.id.adview_group), null, null, null, null, null, view.findViewById(R.id.iv_flag), null, null, null, view.findViewById(R.id.ll_adview_native), view.findViewById(R.id.ll_back), null, null, null, view.findViewById(R.id.ll_usage), null, view.findViewById(R.id.selk_view), view.findViewById(R.id.tv_cr_title), null, view.findViewById(R.id.tv_download), null, view.findViewById(R.id.tv_download_total), view.findViewById(R.id.tv_duration), view.findViewById(R.id.tv_ip), null, view.findViewById(R.id.tv_ping), null, view.findViewById(R.id.tv_server_usage), null, view.findViewById(R.id.tv_upload), null, view.findViewById(R.id.tv_upload_total));
    }
}
