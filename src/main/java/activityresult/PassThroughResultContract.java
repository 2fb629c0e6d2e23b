/*
 * Launches the given Intent unchanged and wraps the returned code and data Intent, as they are,
 * into an ActivityResult.
 */
package activityresult;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class PassThroughResultContract extends ResultContract<Intent, ActivityResult> {
    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }

    @Override
    public Intent createIntent(Context context, Intent intent) {
        return intent;
    }
}
