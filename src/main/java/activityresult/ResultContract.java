/*
 * Abstract contract mapping an input to the Intent to launch, and a returned code and Intent to an
 * output. getImmediateResult returns null unless a subclass overrides it; ContractResult wraps one
 * output value.
 */
package activityresult;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

public abstract class ResultContract<I, O> {
    public abstract Intent createIntent(Context context, @SuppressLint({"UnknownNullness"}) I input);

    public ContractResult<O> getImmediateResult(Context context, @SuppressLint({"UnknownNullness"}) I input) {
        return null;
    }

    @SuppressLint({"UnknownNullness"})
    public abstract O parseResult(int resultCode, Intent intent);

    public static final class ContractResult<T> {
        @SuppressLint({"UnknownNullness"})
        public final T value;

        public ContractResult(@SuppressLint({"UnknownNullness"}) T t) {
            this.value = t;
        }
    }
}
