/*
 * On click, the only action is calling initObservers on the held MainUI.
 */
package app.mainui.nav

import android.view.View
import app.network.BaseClickListener
import com.elsavan.network.featvpn.main.MainUI

class MainUiClickListener(val mainUi: MainUI) : BaseClickListener() {
    override fun onClick(v: View?) {
        mainUi.initObservers()
    }
}
