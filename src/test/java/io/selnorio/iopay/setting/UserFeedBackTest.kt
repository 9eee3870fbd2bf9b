package io.selnorio.iopay.setting

import app.bitcoin.BitcoinTest.Companion.app
import app.bitcoin.BitcoinTest.Companion.until
import io.selnorio.iopay.data.bean.UserFeedBack
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.FeedbackGatewayStandIn
import java.security.KeyPairGenerator
import java.security.interfaces.RSAPublicKey
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class UserFeedBackTest {
    /** wallet J36: feedback is posted with a bearer JWT signed by the app's request-signing key; another key is refused. */
    @Test
    fun feedbackIsPostedWithSignedToken() {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        System.setProperty("iopay.signing.key", Base64.getEncoder().encodeToString(keys.private.encoded))
        val address = "0x8ba1f109551bd432803012645ac136ddd64dba72"
        val feedback = UserFeedBack("It works", "a@b.example", address, "", "1.0", "android")
        FeedbackGatewayStandIn.publicKey = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair().public as RSAPublicKey
        val refused = UserFeedBackViewModel(app).apply { submit(feedback) }
        until { refused.errorMessage.value != null }
        assertEquals("unauthorized", refused.errorMessage.value)

        FeedbackGatewayStandIn.publicKey = keys.public as RSAPublicKey
        val vm = UserFeedBackViewModel(app).apply { submit(feedback) }
        until { vm.errorMessage.value != null }
        assertEquals("", vm.errorMessage.value)
        assertEquals("It works", FeedbackGatewayStandIn.received.single().getString("content"))
    }
}
