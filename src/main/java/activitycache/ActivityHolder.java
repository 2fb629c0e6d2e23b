/*
 * Caches activities by string key under soft references that the collector may clear.
 */
package activitycache;

import android.app.Activity;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public class ActivityHolder {
    public static ActivityHolder instance;
    public final HashMap<String, SoftReference<Activity>> activities = new HashMap<>();
}
