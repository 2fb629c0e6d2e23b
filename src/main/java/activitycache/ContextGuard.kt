package activitycache

import android.content.Context

class ContextGuard(context: Context) {

    companion object {

        @Volatile
        private var instance: ContextGuard? = null
    }
}
