/*
 * On click, opens LocalsActivity from the main UI with startActivityForResult and request code
 * 277, so the result comes back to MainUI.
 */
package app.mainui.nav

import android.content.Intent
import android.view.View
import app.network.BaseClickListener
import com.elsavan.network.featvpn.activites.LocalsActivity
import com.elsavan.network.featvpn.main.MainUI

class LocalsClickListener(val mainUi: MainUI) : BaseClickListener() {
    override fun onClick(v: View?) {
        val intent = Intent(mainUi, LocalsActivity::class.java)
        mainUi.startActivityForResult(intent, 277)
    }
}
