/*
 * Touch listener that consumes every touch event by returning true, so the view's own onTouchEvent
 * handling, and with it click detection, is skipped.
 */
package web;

import android.view.MotionEvent;
import android.view.View;


public final class ConsumingTouchListener implements View.OnTouchListener {
    /**
     * The two shared instances differ only in type, and both branches return true, so they behave
     * the same.
     */
    public static final ConsumingTouchListener FIRST = new ConsumingTouchListener(0);
    public static final ConsumingTouchListener SECOND = new ConsumingTouchListener(1);
    public final int type;

    public ConsumingTouchListener(int type) {
        this.type = type;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                return true;
            default:
                return true;
        }
    }
}
