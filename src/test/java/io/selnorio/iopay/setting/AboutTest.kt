package io.selnorio.iopay.setting

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import io.selnorio.iopay.R
import io.selnorio.iopay.StartTest.Companion.start
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.setting.dialog.InvitedShareDialog
import io.selnorio.iopay.wallet.dialog.UpdaterDialog
import io.selnorio.iopay.xapp.BrowserTest.Companion.app
import io.selnorio.iopay.xapp.BrowserTest.Companion.dialog
import io.selnorio.iopay.xapp.BrowserTest.Companion.until
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.GraphQlStandIn

@RunWith(RobolectricTestRunner::class)
class AboutTest {
    private fun about(target: Int, url: String = "https://downloads.example/app.apk"): AppCompatActivity {
        GraphQlStandIn.clear()
        GraphQlStandIn.add("version_control_android_2", JSONObject().put("id", 1)
            .put("log", "").put("log_cn", "").put("url", url).put("version_name", "9.9")
            .put("version_code", target).put("forced_code", 0).put("target_version_code", target)
            .put("upgrade_content_en", "[\"Faster\"]").put("upgrade_content_cn", ""))
        return start(Intent(app, AboutIoPayActivity::class.java)) as AppCompatActivity
    }

    /**
     * wallet J37, dapp J20: About checks the backend's latest version; a newer one (its url a deep link here) is offered
     * in the updater, whose update button opens the store.
     */
    @Test
    fun newerVersionIsOffered() {
        val target = AppUtils.getAppVersionCode() + 1
        val activity = about(target, "iopay://update")
        until { activity.findViewById<View>(R.id.ivUpdateTag).visibility == View.VISIBLE }
        assertEquals("iopay://update", UserStore.updateAppURL)
        activity.findViewById<View>(R.id.checkUpdate).performClick()
        val updater = until { dialog<UpdaterDialog>(activity) }
        assertEquals("9.9 ($target)", updater.requireView().findViewById<TextView>(R.id.tvVersion).text.toString())
        updater.requireView().findViewById<View>(R.id.tvUpdate).performClick()
        assertEquals("play.google.com", shadowOf(activity).nextStartedActivity.data?.host)
    }

    /** Rule of wallet J37: when the installed version is the latest, the check says so and offers nothing. */
    @Test
    fun latestVersionIsNotOffered() {
        val activity = about(AppUtils.getAppVersionCode())
        until { UserStore.updateApp == false }
        activity.findViewById<View>(R.id.checkUpdate).performClick()
        until { true }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ivUpdateTag).visibility)
        assertNull(dialog<UpdaterDialog>(activity))
    }

    /** wallet J38: the invite screen shows the user's id from the gift service, copies it, and shares a poster, kept on rotation. */
    @Test
    fun inviteIdIsShownCopiedAndShared() {
        val activity = start(Intent(app, InviteFriendActivity::class.java)) as AppCompatActivity
        val code = until { activity.findViewById<TextView>(R.id.tvUserId).text.toString().ifEmpty { null } }
        activity.findViewById<View>(R.id.ivCopyUserId).performClick()
        assertEquals(code, ClipboardUtils.getText().toString())
        activity.findViewById<View>(R.id.tvShare).performClick()
        until { dialog<InvitedShareDialog>(activity) }
        activity.recreate() // as on rotation: the system makes the dialog again, with the id
        val again = until { (ActivityUtils.getTopActivity() as? AppCompatActivity)?.takeIf { it != activity } }
        assertEquals(code, until { dialog<InvitedShareDialog>(again) }.mBinding.tvCode.text.toString())
    }
}
