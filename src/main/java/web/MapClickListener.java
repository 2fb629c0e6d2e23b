package web;

import android.view.View;

/**
 * Clicks on the map and its frame do nothing: the page is only looked at.
 */
public final class MapClickListener implements View.OnClickListener {
    public static final MapClickListener LISTENER_ZERO = new MapClickListener();
    public static final MapClickListener LISTENER_ONE = new MapClickListener();

    @Override
    public void onClick(View view) {
    }
}
