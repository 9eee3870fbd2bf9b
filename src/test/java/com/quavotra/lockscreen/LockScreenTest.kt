package com.quavotra.lockscreen

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import io.selnorio.iopay.NetworkErrorActivity
import io.selnorio.iopay.StartTest.Companion.follow
import io.selnorio.iopay.StartTest.Companion.idle
import io.selnorio.iopay.StartTest.Companion.start
import io.selnorio.iopay.StartTest.Companion.tap
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.enterPin
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager
import security.KeyStoreCrypto
import java.time.Duration

/** Wallet J40: the app lock's PIN is created, verified and changed; wrong PINs lock the pad for a while. */
@RunWith(RobolectricTestRunner::class)
class LockScreenTest {
    private val host: Activity by lazy { start(Intent(ApplicationProvider.getApplicationContext(), NetworkErrorActivity::class.java)) }
    private var result = ""

    private fun lock(verifyOrCreate: Boolean = true, type: Int = 2): LockScreenActivity {
        if (verifyOrCreate) LockScreenLauncher.launchIfNeeded(host, true, { result = "cancel" }, { result = "ok" })
        else LockScreenActivity.launch(host, type, true, { result = "cancel" }, { result = "ok" })
        return follow(host) as LockScreenActivity
    }

    /** wallet J40: without a PIN the lock asks for a new one twice; then it verifies it, typed on its keys. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun createThenVerify() {
        assertFalse(KeyStoreCrypto.hasPin())
        val create = lock()
        enterPin(create, "111111")
        enterPin(create, "222222")
        assertEquals("", result)
        assertFalse(KeyStoreCrypto.hasPin())
        enterPin(create, "123456")
        enterPin(create, "123456")
        assertEquals("ok", result)
        assertTrue(create.isFinishing)

        result = ""
        val verify = lock()
        enterPin(verify, "654321")
        assertFalse(verify.isFinishing)
        "123456".forEach { tap(verify.window.decorView, "$it") } // each key by its digit
        settle(400)
        assertEquals("ok", result)
        // Leaving without the PIN cancels.
        result = ""
        tap(lock().window.decorView, "Back")
        assertEquals("cancel", result)
    }

    /** wallet J40: changing the PIN asks for the old one, then the new one twice. */
    @Test
    fun changePin() {
        val create = lock()
        enterPin(create, "123456"); enterPin(create, "123456")
        val change = lock(false, 2)
        enterPin(change, "999999")
        enterPin(change, "123456")
        enterPin(change, "777777"); enterPin(change, "777777")
        assertEquals("ok", result)
        result = ""
        val verify = lock()
        enterPin(verify, "123456")
        assertEquals("", result)
        enterPin(verify, "777777")
        assertEquals("ok", result)
    }

    /**
     * wallet J40: five wrong PINs lock the pad: the lock covers the keys and takes their taps until its 10 s are up;
     * a right PIN afterwards unlocks and clears the count.
     */
    @Test
    fun wrongPinsLockThePad() {
        val create = lock()
        enterPin(create, "123456"); enterPin(create, "123456")
        result = ""
        val verify = lock()
        repeat(4) { enterPin(verify, "000000") }
        assertEquals(View.GONE, verify.mBinding.lockScreenView.visibility)
        enterPin(verify, "000000")
        assertEquals(View.VISIBLE, verify.mBinding.lockScreenView.visibility)
        tapPin(verify, "123456")
        assertEquals("", result)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(View.GONE, verify.mBinding.lockScreenView.visibility)
        tapPin(verify, "123456")
        assertEquals("ok", result)
        assertTrue(lock().mBinding.lockScreenView.visibility != View.VISIBLE)
    }

    // Taps each key where it shows, as a finger would: the touch goes to the view on top there. The lock's countdown
    // runs on the main looper's clock, which the taps move only by the check's delay.
    private fun tapPin(lock: LockScreenActivity, pin: String) {
        val b = lock.mBinding
        val keys = listOf(b.num0, b.num1, b.num2, b.num3, b.num4, b.num5, b.num6, b.num7, b.num8, b.num9)
        pin.forEach { digit ->
            val key = keys[digit - '0']
            val at = IntArray(2).also { key.getLocationInWindow(it) }
            val x = at[0] + key.width / 2f
            val y = at[1] + key.height / 2f
            val time = SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
                lock.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0))
            }
            idle() // the click
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // a full code is checked 200 ms later
    }

    /** wallet J40: with a fingerprint enrolled, the verify lock opens the fingerprint prompt and a match unlocks. */
    @Test
    fun fingerprintUnlocks() {
        val create = lock()
        enterPin(create, "123456"); enterPin(create, "123456")
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        val fingerprints = Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java))
        fingerprints.setIsHardwareDetected(true)
        fingerprints.setDefaultFingerprints(1)
        result = ""
        val verify = lock()
        settle(500)
        assertTrue(verify.fingerDialog != null)
        fingerprints.authenticationSucceeds()
        settle(500)
        assertEquals("ok", result)
        assertTrue(verify.isFinishing)
    }
}
