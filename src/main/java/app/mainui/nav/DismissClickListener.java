package app.mainui.nav;

import android.os.CountDownTimer;
import android.view.View;

import com.elsavan.network.featvpn.main.MainProxy;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both types run the same checks and the same call on the dialog, so type changes nothing here.
 */
public final class DismissClickListener implements per.goweii.anylayer.LLIiTl_2.I1itt_2 {
    public final per.goweii.anylayer.dialog.LitTTlT1I_2 dialog;
    public final int type;

    public DismissClickListener(per.goweii.anylayer.dialog.LitTTlT1I_2 dialogLayer, int i) {
        this.type = i;
        this.dialog = dialogLayer;
    }

    @Override
    public final void tII1(per.goweii.anylayer.LLIiTl_2 layer, View view) {
        switch (this.type) {
            case 0:
                per.goweii.anylayer.tII1_2 anyLayer = this.dialog;
                CountDownTimer countDownTimer = MainProxy.timeOutTimer;
                // A null dialog, layer or view fails these checks before the dialog is touched.
                Intrinsics.checkNotNullParameter(anyLayer, "$anyLayer");
                Intrinsics.checkNotNullParameter(layer, "layer");
                Intrinsics.checkNotNullParameter(view, "v");
                anyLayer.TiTLTl1LLI(true);
                break;
            default:
                per.goweii.anylayer.tII1_2 anyLayer2 = this.dialog;
                Intrinsics.checkNotNullParameter(anyLayer2, "$anyLayer");
                Intrinsics.checkNotNullParameter(layer, "layer");
                Intrinsics.checkNotNullParameter(view, "v");
                anyLayer2.TiTLTl1LLI(true);
                break;
        }
    }
}
