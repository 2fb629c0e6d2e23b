/*
 * Wraps another InputConnection and intercepts commitContent. The platform content info is wrapped
 * in a ContentInfoCompat and first offered to the stored callback. Only when the callback declines
 * does the call pass on to the wrapped connection.
 */
package content.commit;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public class ContentInputConnection extends InputConnectionWrapper {

    /**
     * Must actually be a ContentCommitHandler, because commitContent casts it.
     */
    public final ContentCommitCallback callback;

    /**
     * 创建一个 InputConnection 包装器，它将所有传入的调用向下传递到底层输入连接，
     * 并遵循指定的 mutable 标志。
     * @param target 要调用方法的 InputConnection
     * @param mutable 如果包装器可以修改底层输入连接，则为 True，否则为 false
     */
    public ContentInputConnection(InputConnection target,
                                  boolean mutable,
                                  ContentCommitCallback callback) {
        super(target, mutable);
        this.callback = callback;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo,
                                 int flags,
                                 Bundle opts) {
        ContentCommitCallback handled = callback;
        // The handler receives null when no content info was given or the device is below API 25.
        final ContentInfoCompat inputContentInfoCompat =
                inputContentInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ? new ContentInfoCompat(
                        new ContentInfoCompat.InputContentInfoImpl(inputContentInfo)) : null;
        // A true result consumes the commit; otherwise the wrapped connection handles it as usual.
        if (((ContentCommitHandler) handled).onCommitContent(inputContentInfoCompat, flags, opts)) {
           return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
