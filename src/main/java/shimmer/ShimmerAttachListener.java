/*
 * Ties a ShimmerLayout's animation to window attachment: it starts when the view attaches and
 * stops when it detaches, so it does not keep running off screen.
 */
package shimmer;

import android.view.View;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * The shimmer runs while its layout is on screen.
 */
public class ShimmerAttachListener implements View.OnAttachStateChangeListener {
    private final Shimmer shimmer;
    private final ShimmerLayout layout;

    public ShimmerAttachListener(Shimmer shimmer, ShimmerLayout layout) {
        this.shimmer = shimmer;
        this.layout = layout;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        layout.startShimmerAnimation();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        layout.stopShimmerAnimation();
    }
}
