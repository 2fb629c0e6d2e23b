/*
 * Wraps one layout_item_group row in typed fields. bind looks up seven views, but the constructor
 * keeps only the root, ll_layout, tv_group_name and tv_ping. The ad, frame and other layout fields
 * receive null from bind.
 */
package app.ui.binding;

import com.elsavan.network.featvpn.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elsavan.network.android.admob.widget.TemplateView;

public final class ServerItemBinding {
    public final ConstraintLayout itemLayout;
    public final TemplateView adView;
    public final FrameLayout iconFrame;
    public final FrameLayout badgeFrame;
    public final LinearLayout detailLayout;
    public final LinearLayout rightLayout;
    public final LinearLayout extraLayout;

    public final TextView nameText;
    public final TextView pingText;

    /**
     * iconImage, arrowImage, content, labelText, tagText and latencyText are accepted but not
     * stored.
     */
    public ServerItemBinding(ConstraintLayout itemGroup, TemplateView templateAdLayoutIc9, FrameLayout iconGroup, ConstraintLayout content, ImageView iconImage, ImageView arrowImage, FrameLayout container, LinearLayout titleLayout, LinearLayout tagLayout, LinearLayout statusIcon, TextView nameText, TextView labelText, TextView tagText, TextView pingText, TextView latencyText) {
        this.itemLayout = itemGroup;
        this.adView = templateAdLayoutIc9;
        this.iconFrame = iconGroup;
        this.badgeFrame = container;
        this.detailLayout = titleLayout;
        this.rightLayout = tagLayout;
        this.extraLayout = statusIcon;
        this.nameText = nameText;
        this.pingText = pingText;
    }

    /** Binds the views of a layout_item_group row. */
    public static ServerItemBinding bind(View view) {
        // iv_flag, iv_peer_icon, tv_id, tv_vip_tag and tv_delay are still resolved and type-cast
        // here, so a type mismatch fails even though none of them is kept.
        return new ServerItemBinding((ConstraintLayout) view, null, null, null, view.findViewById(R.id.iv_flag), view.findViewById(R.id.iv_peer_icon), null, view.findViewById(R.id.ll_layout), null, null, view.findViewById(R.id.tv_group_name), view.findViewById(R.id.tv_id), view.findViewById(R.id.tv_vip_tag), view.findViewById(R.id.tv_ping), view.findViewById(R.id.tv_delay));
    }
}
