package app.network

import android.view.View

/**
 * The base of the home screen's click listeners; each gives its own onClick.
 */
open class BaseClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
