package app.util

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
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

@RunWith(RobolectricTestRunner::class)
class NetworkAnomalyTest {
    /**
     * dapp J15: an unreachable RPC node brings up the network warning, which leads to the node settings; once the
     * user says they understood, it stays quiet for a day.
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
        Thread.sleep(3000); until { true }
        assertEquals(false, ShadowDialog.getLatestDialog()?.isShowing)
    }
}
