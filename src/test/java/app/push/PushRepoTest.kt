package app.push

import io.selnorio.iopay.xapp.BrowserTest.Companion.until
import io.selnorio.iopay.xapp.BrowserTest.Companion.wallet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.PushStandIn
import java.security.KeyPairGenerator
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class PushRepoTest {
    /** dapp J17: after a transfer the recipient is sent a "funds received" push through the gateway, signed by the app. */
    @Test
    fun transferPushesToRecipient() {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
        System.setProperty("iopay.signing.key", Base64.getEncoder().encodeToString(keys.private.encoded))
        val sender = wallet()
        val to = "0x" + "ab".repeat(20)
        PushStandIn.pushes.clear()
        PushRepo().sendPushToAddress(to, "1.5", "IOTX", "0x" + "12".repeat(32))
        val push = until { PushStandIn.pushes.poll() }
        assertEquals(to, push.getString("address"))
        assertEquals(sender.address, push.getString("sender"))
        val notification = push.getJSONObject("message").getJSONObject("notification")
        assertEquals("Funds Received", notification.getString("title"))
        assertTrue(notification.getString("body").contains("1.5 IOTX"))
    }
}
