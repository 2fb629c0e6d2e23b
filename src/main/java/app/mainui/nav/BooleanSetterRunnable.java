package app.mainui.nav;

import checks.ErrorReporter;

/**
 * Pushes value to one presenter state: type 0 to activeState, 1 to errorState, any other to
 * loadingState. The constructor order is presenter, value, type.
 */
public final class BooleanSetterRunnable implements Runnable {
    public final ConnectionPresenter presenter;
    public final boolean value;
    public final int type;

    public BooleanSetterRunnable(ConnectionPresenter connectionPresenter, boolean z, int i) {
        this.type = i;
        this.presenter = connectionPresenter;
        this.value = z;
    }

    @Override
    public final void run() {
        int i = this.type;
        ConnectionPresenter connectionPresenter = this.presenter;
        boolean z = this.value;
        switch (i) {
            case 0:
                ErrorReporter.checkParameterNotNull(connectionPresenter, "this$0");
                connectionPresenter.activeState.update(z);
                break;
            case 1:
                ErrorReporter.checkParameterNotNull(connectionPresenter, "this$0");
                connectionPresenter.errorState.update(z);
                break;
            default:
                ErrorReporter.checkParameterNotNull(connectionPresenter, "this$0");
                connectionPresenter.loadingState.update(z);
                break;
        }
    }
}
