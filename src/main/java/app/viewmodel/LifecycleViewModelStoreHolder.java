package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * The holder for one owner and the store it had when the holder was made.
 */
class LifecycleViewModelStoreHolder extends ViewModelStoreHolder {
    private final LifecycleOwner owner;
    private final ViewModelStore store;

    LifecycleViewModelStoreHolder(LifecycleOwner owner, ViewModelStore store) {
        this.owner = owner;
        this.store = store;
    }

    @Deprecated
    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.print(prefix);
        writer.println(owner + " " + store);
    }
}
