/*
 * Replacement for AnyLayer's dialog layer (not served here), with only the members the app calls:
 * a real android.app.Dialog showing the contentView layout over the backgroundColorRes colour,
 * with the views given to onClick clicking through to their listeners.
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

import per.goweii.anylayer.DecorLayer;

public class DialogLayer extends DecorLayer {
    private final Context context;
    private final Map<Integer, OnClickListener> clicks = new LinkedHashMap<>();
    private int layoutRes;
    private int backgroundColorRes;
    private boolean cancelOnTouchOutside;
    private boolean cancelOnBack;
    private Dialog dialog;

    public DialogLayer(Context context) {
        this.context = context;
    }

    public DialogLayer contentView(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public DialogLayer cancelableOnTouchOutside(boolean cancelable) {
        this.cancelOnTouchOutside = cancelable;
        return this;
    }

    public DialogLayer cancelableOnClickKeyBack(boolean cancelable) {
        this.cancelOnBack = cancelable;
        return this;
    }

    public DialogLayer backgroundColorRes(int colorRes) {
        this.backgroundColorRes = colorRes;
        return this;
    }

    public DialogLayer onClick(OnClickListener listener, int... viewIds) {
        for (int id : viewIds) {
            clicks.put(id, listener);
        }
        return this;
    }

    public void show() {
        View content = LayoutInflater.from(context).inflate(layoutRes, null, false);
        for (Map.Entry<Integer, OnClickListener> click : clicks.entrySet()) {
            View view = content.findViewById(click.getKey());
            if (view != null) {
                view.setOnClickListener(v -> click.getValue().onClick(this, v));
            }
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        // The colour becomes the dialog window's own background here, whereas in AnyLayer it
        // colours the backdrop behind the content.
        if (backgroundColorRes != 0 && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(context.getResources().getColor(backgroundColorRes)));
        }
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.setCancelable(cancelOnBack);
        dialog.show();
    }

    /**
     * withAnimation is ignored here, so the dialog always closes at once, whereas AnyLayer plays
     * the layer's exit animation when it is true.
     */
    @Override
    public void dismiss(boolean withAnimation) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
