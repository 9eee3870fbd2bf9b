/*
 * Drives the pay flow under Robolectric. MainActivity starts and a key is imported, then the
 * exported pay service named in the manifest is created, and its binder is wrapped in a stub that
 * records each password-payment answer before passing it on. Robolectric hands that wrapper to the
 * app when it binds the service intent, so the pay activity reaches the real service through it.
 * Each of two rounds sets a fresh listener on the shared PaySession, types a password, taps pay
 * and waits for the activity to finish. The recorded answers are then matched against what the
 * listener heard, and the signer of the signature is recovered.
 */
package io.selnorio.iopaysdk

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.EditText
import app.bitcoin.BitcoinTest.Companion.app
import app.bitcoin.BitcoinTest.Companion.until
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.StartTest.Companion.start
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.KEY
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.PIN
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.importKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

@RunWith(RobolectricTestRunner::class)
class IoPayActivityTest {
    /**
     * wallet J46: another app opens the pay screen, which binds the wallet's declared pay service; it lists the
     * wallets, refuses a wrong password and signs the payload with the wallet's key on the lock PIN, telling the
     * calling app's session listener each outcome.
     */
    @Test
    fun walletServiceSignsOnLockPin() {
        start(Intent(app, MainActivity::class.java))
        val address = importKey(KEY)
        val bind = Intent("io.selnorio.iopay.service.IoPayService").setPackage("io.selnorio.iopay")
        // resolveService gives null when nothing answers the intent, so the !! fails the test
        // there; the class name declared here is what gets built and bound below.
        val declared = app.packageManager.resolveService(bind, 0)!!.serviceInfo
        assertTrue(declared.exported)
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(declared.name) as Class<Service>, bind).create().get()
        val real = IPayService.PayServiceStub.asInterface(service.onBind(bind))
        // The answers as the caller's side of the binder sees them.
        val answers = mutableListOf<String?>()
        // Records the outcome first and then forwards it; failures are stored as the fixed word
        // "refused" so the lists compare outcomes, not messages, and a null callback, as in the
        // final direct call, only records.
        fun watch(callback: PayResultCallback?) = object : PayResultCallback.PayCallbackStub() {
            override fun onPaySuccess(sig: String?) { answers += sig; callback?.onPaySuccess(sig) }
            override fun onPayFailure(message: String?) { answers += "refused"; callback?.onPayFailure(message) }
            override fun showFingerprintPrompt() { callback?.showFingerprintPrompt() }
        }
        // Only setWalletCallback and payWithPassword reach the real service; payWithFingerprint
        // returns at once without calling back, so it records nothing.
        val watched = object : IPayService.PayServiceStub() {
            override fun setWalletCallback(callback: IWalletCallback) = real.setWalletCallback(callback)
            override fun payWithPassword(walletId: Long, payload: Payload, password: String, callback: PayResultCallback) =
                real.payWithPassword(walletId, payload, password, watch(callback))
            override fun payWithFingerprint(walletId: Long, payload: Payload, callback: PayResultCallback) = Unit
        }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, ComponentName(app, declared.name), watched)
        val caller = Intent().setClassName("io.selnorio.iopay", IoPayActivity::class.java.name).putExtra("payload", "call data")
        assertTrue(app.packageManager.resolveActivity(caller, 0)!!.activityInfo.exported)
        val told = mutableListOf<String?>() // what the calling app's session listener is told
        // The order fixes the indexes read below: answers[0] comes from the wrong-password round
        // and answers[1] is the signature made on the PIN.
        for (password in listOf("000000", PIN)) {
            PaySession.instance.setListener(object : PayResultCallback.PayCallbackStub() {
                override fun onPaySuccess(sig: String?) { told += sig }
                override fun onPayFailure(message: String?) { told += "refused" }
                override fun showFingerprintPrompt() = Unit
            })
            val pay = Robolectric.buildActivity(IoPayActivity::class.java, caller).setup().get()
            until { pay.findViewById<View>(R.id.action_container).visibility == View.VISIBLE }
            pay.findViewById<EditText>(R.id.password).setText(password)
            pay.findViewById<View>(R.id.pay).performClick()
            until { pay.isFinishing }
        }
        assertEquals("refused", answers[0])
        assertEquals(answers, told)
        // The signature hex is read as 65 bytes: r in 0..31, s in 32..63 and the recovery byte v
        // at 64. signedPrefixedMessageToKey hashes "call data" with Ethereum's signed-message
        // prefix and recovers the public key, whose bare hex address needs "0x" to match the
        // imported one.
        val sig = Numeric.hexStringToByteArray(answers[1])
        val key = Sign.signedPrefixedMessageToKey("call data".toByteArray(),
            Sign.SignatureData(sig[64], sig.copyOfRange(0, 32), sig.copyOfRange(32, 64)))
        assertEquals(address, "0x" + Keys.getAddress(key))
        // A wallet the app doesn't have is refused, the right PIN notwithstanding.
        real.payWithPassword(-1, Payload("call data".toByteArray()), PIN, watch(null))
        until { answers.size == 3 }
        assertEquals("refused", answers[2])
    }
}
