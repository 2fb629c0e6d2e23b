/*
 * Replacement for the AnyLayer dialog library (not served here), under the names the app's code
 * calls: LLIiTl_2 is a layer, I1itt_2 its click listener. See dialog/LitTTlT1I_2.
 */
package per.goweii.anylayer;

import android.view.View;

public abstract class LLIiTl_2 {
    public interface I1itt_2 {
        void tII1(LLIiTl_2 layer, View view);
    }
}
