/*
 * Captures the source view's id and layout params at construction. sourceParent, sourceIndex and
 * currentView are public and set from outside, and restore reads them to put the source view back.
 */
package shimmer;

import android.view.View;
import android.view.ViewGroup;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Puts a placeholder where a view stands, in its parent at its index, and puts the view back.
 */
public class ViewSwapper {
    public final View sourceView;
    public final int sourceViewId;
    public final ViewGroup.LayoutParams sourceLayoutParams;
    public ViewGroup sourceParent;
    public int sourceIndex;
    public View targetView;
    public View currentView;

    public ViewSwapper(View sourceView) {
        this.sourceView = sourceView;
        this.currentView = sourceView;
        this.sourceViewId = sourceView.getId();
        this.sourceLayoutParams = sourceView.getLayoutParams();
    }

    public void restore() {
        // There is nothing to undo without a recorded parent, or when the source view is already
        // in place, so repeat calls do nothing.
        if (sourceParent == null || currentView == sourceView) {
            return;
        }
        if (currentView instanceof ShimmerLayout) {
            ((ShimmerLayout) currentView).stopShimmerAnimation();
        }
        sourceParent.removeView(currentView);
        // Reinserting at the same index with the original params brings back the sibling order and
        // sizing.
        sourceParent.addView(sourceView, sourceIndex, sourceLayoutParams);
        currentView = sourceView;
    }
}
