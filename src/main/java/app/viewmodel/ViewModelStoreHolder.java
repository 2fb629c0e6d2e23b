/*
 * Abstract base whose factory builds a LifecycleViewModelStoreHolder from one owner that is both a
 * LifecycleOwner and a ViewModelStoreOwner, passing the owner and its ViewModelStore.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class ViewModelStoreHolder {
    public static <T extends LifecycleOwner & ViewModelStoreOwner> ViewModelStoreHolder create(T owner) {
        return new LifecycleViewModelStoreHolder(owner, owner.getViewModelStore());
    }

    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
