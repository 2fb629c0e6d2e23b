/*
 * Pushes a boolean into one of three state holders of a ConnectViewModel when run, so the write
 * can be posted to another thread instead of done inline. The constructor fixes the presenter, the
 * value and the target.
 */
package app.mainui.nav;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanSetterRunnable implements Runnable {
    public final ConnectViewModel presenter;
    public final boolean value;
    /**
     * Picks the holder: 0 writes the ready state, 1 the error state, and any other number the
     * loading state.
     */
    public final int type;

    public BooleanSetterRunnable(ConnectViewModel presenter, boolean value, int type) {
        this.type = type;
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.getReady().setValue(value);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.getErrorState().setValue(value);
                break;
            default:
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.getLoadingState().setValue(value);
                break;
        }
    }
}
