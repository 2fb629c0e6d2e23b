/*
 * Provides a main-thread executor that posts each command through a Handler on the main looper,
 * and a serial executor that runs tasks one at a time, in order, on the executor given to the
 * constructor.
 */
package TaltaVan;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutor;

import java.util.concurrent.Executor;

public class MainThreadDispatcher implements TaskMarker {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Executor mainExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            MainThreadDispatcher.this.mainHandler.post(command);
        }
    };
    public final SerialExecutor delegate;

    public MainThreadDispatcher(Executor executor) {
        this.delegate = new SerialExecutor(executor);
    }
}
