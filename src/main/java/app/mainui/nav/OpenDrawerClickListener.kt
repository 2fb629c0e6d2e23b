/*
 * Click handler that opens the main UI's navigation drawer from the start edge; if binding or the
 * drawer layout is null, nothing happens.
 */
package app.mainui.nav

import android.view.View
import androidx.core.view.GravityCompat
import app.network.BaseClickListener
import com.elsavan.network.featvpn.main.MainUI

class OpenDrawerClickListener(val mainUi: MainUI) : BaseClickListener() {
    override fun onClick(view: View?) {
        mainUi.binding?.drawerLayout?.openDrawer(GravityCompat.START)
    }
}
