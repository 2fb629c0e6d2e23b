/*
 * Click handler that opens the server chooser screen, guarded by the main UI's connecting flag.
 */
package app.mainui.nav

import android.view.View
import app.network.BaseClickListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.elsavan.network.featvpn.activites.ChooseActivity
import com.elsavan.network.featvpn.main.MainUI

class ChooseServerClickListener(val mainUi: MainUI) : BaseClickListener() {
    override fun onClick(view: View?) {
        // While a connection is in progress, the tap only shows a toast and returns before any
        // screen is started.
        if (mainUi.isConnecting) {
            ToastUtils.showShort("VPN is connecting,please wait...", *arrayOf<Any>())
            return
        }
        ActivityUtils.startActivity(ChooseActivity::class.java)
    }
}
