/*
 * Replacement for the AnyLayer dialog library (not served here), with only what the app calls:
 * a layer and its click listener. See dialog/DialogLayer.
 */
package per.goweii.anylayer;

import android.view.View;

public abstract class Layer {
    public interface OnClickListener {
        void onClick(Layer layer, View view);
    }
}
