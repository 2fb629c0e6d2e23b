/*
 * Binds web_activity's root and three of its views. bind looks up five ids, but the constructor
 * keeps only ll_adview as contentFrame, ll_back as topBar and webview_content as bottomBar, and
 * drops iv_back and tv_web_title.
 */
package app.ui.binding;

import com.elsavan.network.featvpn.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ScreenBinding {
    public final ConstraintLayout root;
    public final FrameLayout contentFrame;
    public final LinearLayout topBar;
    public final LinearLayout bottomBar;

    public ScreenBinding(ConstraintLayout constraintLayout, ImageView imageView, FrameLayout frameLayout, LinearLayout topBar, TextView textView, LinearLayout bottomBar) {
        this.root = constraintLayout;
        this.contentFrame = frameLayout;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
    }

    /** Binds the views of web_activity. */
    public static ScreenBinding bind(View view) {
        // webview_content fills the LinearLayout bottomBar slot, so that view must be a
        // LinearLayout or this call throws.
        return new ScreenBinding((ConstraintLayout) view, view.findViewById(R.id.iv_back), view.findViewById(R.id.ll_adview), view.findViewById(R.id.ll_back), view.findViewById(R.id.tv_web_title), view.findViewById(R.id.webview_content));
    }
}
