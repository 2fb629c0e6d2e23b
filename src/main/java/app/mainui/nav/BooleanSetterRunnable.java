package app.mainui.nav;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pushes value to one presenter state: type 0 to activeState, 1 to errorState, any other to
 * loadingState. The constructor order is presenter, value, type.
 */
public final class BooleanSetterRunnable implements Runnable {
    public final ConnectViewModel presenter;
    public final boolean value;
    public final int type;

    public BooleanSetterRunnable(ConnectViewModel connectionPresenter, boolean z, int i) {
        this.type = i;
        this.presenter = connectionPresenter;
        this.value = z;
    }

    @Override
    public final void run() {
        int i = this.type;
        ConnectViewModel connectionPresenter = this.presenter;
        boolean z = this.value;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(connectionPresenter, "this$0");
                connectionPresenter.getReady().setValue(z);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(connectionPresenter, "this$0");
                connectionPresenter.getErrorState().setValue(z);
                break;
            default:
                Intrinsics.checkNotNullParameter(connectionPresenter, "this$0");
                connectionPresenter.getLoadingState().setValue(z);
                break;
        }
    }
}
