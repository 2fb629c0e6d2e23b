/*
 * Closes the dialog it was built with when one of its buttons is clicked. Both branches of the
 * switch run the same steps, so the type number passed to the constructor makes no difference to
 * the result.
 */
package app.mainui.nav;

import android.view.View;


import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements per.goweii.anylayer.Layer.OnClickListener {
    public final per.goweii.anylayer.dialog.DialogLayer dialog;
    public final int type;

    public DismissClickListener(per.goweii.anylayer.dialog.DialogLayer dialogLayer, int type) {
        this.type = type;
        this.dialog = dialogLayer;
    }

    @Override
    public final void onClick(per.goweii.anylayer.Layer layer, View view) {
        switch (this.type) {
            case 0:
                per.goweii.anylayer.DecorLayer anyLayer = this.dialog;
                // These Kotlin checks throw NullPointerException if the dialog, the clicked layer
                // or the view is null, so dismiss is never reached with a missing argument.
                Intrinsics.checkNotNullParameter(anyLayer, "$anyLayer");
                Intrinsics.checkNotNullParameter(layer, "layer");
                Intrinsics.checkNotNullParameter(view, "v");
                anyLayer.dismiss(true);
                break;
            default:
                per.goweii.anylayer.DecorLayer anyLayer2 = this.dialog;
                Intrinsics.checkNotNullParameter(anyLayer2, "$anyLayer");
                Intrinsics.checkNotNullParameter(layer, "layer");
                Intrinsics.checkNotNullParameter(view, "v");
                anyLayer2.dismiss(true);
                break;
        }
    }
}
