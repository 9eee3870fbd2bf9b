package io.selnorio.iopay.setting

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.bitcoin.BitcoinTest.Companion.app
import app.bitcoin.BitcoinTest.Companion.until
import io.selnorio.iopay.R
import io.selnorio.iopay.StartTest.Companion.start
import io.selnorio.iopay.data.bean.UserFeedBack
import io.selnorio.iopay.xapp.BrowserTest.Companion.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.FeedbackGatewayStandIn
import java.io.File
import java.security.KeyPairGenerator
import java.security.interfaces.RSAPublicKey

@RunWith(RobolectricTestRunner::class)
class UserFeedBackTest {
    /** wallet J36: feedback is posted with a bearer JWT signed by the app's request-signing key (the run's); another key is refused. */
    @Test
    fun feedbackIsPostedWithSignedToken() {
        val address = "0x8ba1f109551bd432803012645ac136ddd64dba72"
        val feedback = UserFeedBack("It works", "a@b.example", address, "", "1.0", "android")
        FeedbackGatewayStandIn.publicKey = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair().public as RSAPublicKey
        val refused = UserFeedBackViewModel(app).apply { submit(feedback) }
        until { refused.errorMessage.value != null }
        assertEquals("unauthorized", refused.errorMessage.value)

        FeedbackGatewayStandIn.publicKey = null // the app's own key, which the run made
        val vm = UserFeedBackViewModel(app).apply { submit(feedback) }
        until { vm.errorMessage.value != null }
        assertEquals("", vm.errorMessage.value)
        assertEquals("It works", FeedbackGatewayStandIn.received.single().getString("content"))
    }

    /** wallet J36: the add tile asks for the image permission and opens the picker; a picked screenshot is added. */
    @Test
    fun screenshotIsPicked() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val screen = start(Intent(app, UserFeedBackActivity::class.java))
        // Nothing typed yet, so there is nothing to send.
        assertFalse(screen.findViewById<View>(R.id.confirmText).isEnabled)
        rows(screen.findViewById(R.id.recyclerView)).first().findViewById<View>(R.id.ivImage).performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val shot = File(app.cacheDir, "shot.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(shot)))
        assertEquals("1/9", screen.findViewById<TextView>(R.id.imageSizeText).text.toString())
    }
}
