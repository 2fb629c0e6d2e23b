/*
 * Replacement for AnyLayer's dialog layer (not served here), under the names the app calls: a
 * real android.app.Dialog showing the given layout over the given backdrop colour, with the
 * given views clicking through to the given listeners.
 *   IlillTttt1(layout)  content layout      ILiTILT(b)  cancel on touch outside
 *   ilTiLIIll(b)        cancel on back key  LLI1tt(colorRes)  backdrop colour
 *   PellaRia(listener, ids...)  click handler for those views
 *   ittITiit()  show                        TiTLTl1LLI(anim)  dismiss
 */
package per.goweii.anylayer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import java.util.LinkedHashMap;
import java.util.Map;

import per.goweii.anylayer.tII1_2;

public class LitTTlT1I_2 extends tII1_2 {
    private final Context context;
    private final Map<Integer, I1itt_2> clicks = new LinkedHashMap<>();
    private int layoutRes;
    private int backgroundColorRes;
    private boolean cancelOnTouchOutside;
    private boolean cancelOnBack;
    private Dialog dialog;

    public LitTTlT1I_2(Context context) {
        this.context = context;
    }

    public LitTTlT1I_2 IlillTttt1(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public LitTTlT1I_2 ILiTILT(boolean cancelable) {
        this.cancelOnTouchOutside = cancelable;
        return this;
    }

    public LitTTlT1I_2 ilTiLIIll(boolean cancelable) {
        this.cancelOnBack = cancelable;
        return this;
    }

    public LitTTlT1I_2 LLI1tt(int colorRes) {
        this.backgroundColorRes = colorRes;
        return this;
    }

    public LitTTlT1I_2 PellaRia(I1itt_2 listener, int... viewIds) {
        for (int id : viewIds) {
            clicks.put(id, listener);
        }
        return this;
    }

    public void ittITiit() {
        View content = LayoutInflater.from(context).inflate(layoutRes, null, false);
        for (Map.Entry<Integer, I1itt_2> click : clicks.entrySet()) {
            View view = content.findViewById(click.getKey());
            if (view != null) {
                view.setOnClickListener(v -> click.getValue().tII1(this, v));
            }
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        if (backgroundColorRes != 0 && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(context.getResources().getColor(backgroundColorRes)));
        }
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.setCancelable(cancelOnBack);
        dialog.show();
    }

    @Override
    public void TiTLTl1LLI(boolean withAnimation) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
