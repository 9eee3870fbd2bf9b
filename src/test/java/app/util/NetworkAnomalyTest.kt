package app.util

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SPUtils
import io.selnorio.iopay.R
import io.selnorio.iopay.network.NetworkNodeSettingActivity
import io.selnorio.iopay.xapp.BrowserTest.Companion.until
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class NetworkAnomalyTest {
    /**
     * dapp J15: an unreachable RPC node brings up the network warning, which leads to the node settings; once the
     * user says they understood, it stays quiet for a day, and then warns again.
     */
    @Test
    fun unreachableNodeIsReported() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        NetworkUtils2.checkNetwork("https://node.invalid/rpc")
        var dialog = until { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialog.findViewById<View>(R.id.mBtnSetting).performClick()
        assertEquals(NetworkNodeSettingActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)

        NetworkUtils2.checkNetwork("https://node.invalid/rpc")
        dialog = until { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialog.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        dialog.findViewById<View>(R.id.mIvClose).performClick()
        NetworkUtils2.checkNetwork("https://node.invalid/rpc")
        until { ShadowLog.getLogs().count { it.msg?.startsWith("pingNetwork available") == true } == 3 }
        until { true } // the check ends on the main thread
        assertEquals(false, ShadowDialog.getLatestDialog()?.isShowing)

        SPUtils.getInstance().put("sp_network_tips_understood_time", System.currentTimeMillis() - 25 * 60 * 60 * 1000L)
        NetworkUtils2.checkNetwork("https://node.invalid/rpc")
        until { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
    }
}
