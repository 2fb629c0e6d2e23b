/*
 * Bundles shimmer settings copied from a Builder with a ViewSwapper bound to the same view. hide
 * only delegates to the swapper's restore, which does nothing while the swapper has no
 * sourceParent.
 */
package shimmer;

import android.view.View;

/**
 * A shimmering placeholder over a view while its content loads; hide puts the view back.
 */
public class Shimmer implements Controller {
    public final View sourceView;
    public final boolean useShimmer;
    public final int shimmerColor;
    public final int shimmerAngle;
    public final int shimmerDuration;
    public final int layoutResId;
    public final ViewSwapper swapper;

    public Shimmer(Builder builder) {
        this.sourceView = builder.view;
        this.useShimmer = builder.useShimmer;
        this.shimmerColor = builder.shimmerColor;
        this.shimmerAngle = builder.shimmerAngle;
        this.shimmerDuration = builder.shimmerDuration;
        this.layoutResId = builder.layoutResId;
        // The swapper is built here, so it captures the view's id and layout params before
        // anything replaces the view.
        this.swapper = new ViewSwapper(builder.view);
    }

    @Override
    public void hide() {
        swapper.restore();
    }

    public static class Builder {
        final View view;
        public int layoutResId;
        public int shimmerDuration = 1000;
        public boolean useShimmer = true;
        public int shimmerAngle = 20;
        /**
         * This is an ARGB int: alpha 0x80 over white.
         */
        public int shimmerColor = 0x80FFFFFF;

        public Builder(View view) {
            this.view = view;
        }
    }
}
