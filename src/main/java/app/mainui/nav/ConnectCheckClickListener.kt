/*
 * On click, sends the empty message 257 through the main UI's handler with no delay.
 */
package app.mainui.nav

import android.view.View
import app.network.BaseClickListener
import com.elsavan.network.featvpn.main.MainUI

class ConnectCheckClickListener(val mainUi: MainUI) : BaseClickListener() {
    override fun onClick(v: View?) {
        mainUi.handler.sendEmptyMessageDelayed(257, 0L)
    }
}
