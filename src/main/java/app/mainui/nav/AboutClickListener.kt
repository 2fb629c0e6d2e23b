/*
 * On click, opens AboutActivity from the main UI. Then, after a 500 ms delay, it sends the empty
 * message 257 through the main UI's handler.
 */
package app.mainui.nav

import android.content.Intent
import android.view.View
import app.network.BaseClickListener
import com.blankj.utilcode.util.ActivityUtils
import com.elsavan.network.featvpn.activites.AboutActivity
import com.elsavan.network.featvpn.main.MainUI

class AboutClickListener(val mainUi: MainUI) : BaseClickListener() {
    override fun onClick(v: View?) {
        ActivityUtils.startActivity(Intent(mainUi, AboutActivity::class.java))
        mainUi.handler.sendEmptyMessageDelayed(257, 500L)
    }
}
