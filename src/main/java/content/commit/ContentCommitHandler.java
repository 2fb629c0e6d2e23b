package content.commit;

import android.os.Bundle;

/**
 * Takes content an IME commits; returning true consumes it.
 */
public interface ContentCommitHandler extends ContentCommitCallback {
    boolean onCommitContent(ContentInfoCompat info, int flags, Bundle opts);
}
