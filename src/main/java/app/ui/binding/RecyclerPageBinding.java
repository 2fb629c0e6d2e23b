/*
 * Binds the views of choose_activity, whose root is a FrameLayout holding a RecyclerView, to eight
 * typed fields. bind supplies thirteen positional arguments and the constructor keeps eight, so
 * the looked-up cl_speed_test, iv_choose_speed, pb_loading and tv_title are discarded after their
 * type casts.
 */
package app.ui.binding;

import com.elsavan.network.featvpn.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerPageBinding {
    public final FrameLayout rootFrame;
    public final ConstraintLayout listContainer;
    public final RecyclerView recyclerView;
    public final FrameLayout emptyFrame;
    public final ImageView loadingIcon;
    public final ImageView closeIcon;
    public final ImageView scrollIcon;
    public final LinearLayout progressView;


    public RecyclerPageBinding(FrameLayout bkFrameIc3, ConstraintLayout layoutBkIc3, ConstraintLayout layoutHeaderIc2, LinearLayout title, RecyclerView recyclerViewIc3, FrameLayout progressRingIc5, ImageView loadingImage, ImageView backBtnIc2, ImageView extraImage, ImageView scrollImage, LinearLayout footer, ProgressBar emptyViewIc5, TextView tvAppName) {
        this.rootFrame = bkFrameIc3;
        this.listContainer = layoutBkIc3;
        this.recyclerView = recyclerViewIc3;
        this.emptyFrame = progressRingIc5;
        this.loadingIcon = loadingImage;
        this.closeIcon = backBtnIc2;
        this.scrollIcon = scrollImage;
        this.progressView = footer;
    }

    /** Binds the views of choose_activity. */
    public static RecyclerPageBinding bind(View view) {
        // By position, loadingIcon receives iv_back, closeIcon iv_choose_sort, scrollIcon
        // iv_test_stop and progressView ll_speed_test, while el_peers must be a RecyclerView.
        return new RecyclerPageBinding((FrameLayout) view, view.findViewById(R.id.cl_head_view), view.findViewById(R.id.cl_speed_test), null, view.findViewById(R.id.el_peers), view.findViewById(R.id.fl_loading), view.findViewById(R.id.iv_back), view.findViewById(R.id.iv_choose_sort), view.findViewById(R.id.iv_choose_speed), view.findViewById(R.id.iv_test_stop), view.findViewById(R.id.ll_speed_test), view.findViewById(R.id.pb_loading), view.findViewById(R.id.tv_title));
    }
}
