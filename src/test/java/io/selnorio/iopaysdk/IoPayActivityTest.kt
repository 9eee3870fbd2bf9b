package io.selnorio.iopaysdk

import android.content.ComponentName
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.widget.EditText
import app.bitcoin.BitcoinTest.Companion.app
import app.bitcoin.BitcoinTest.Companion.until
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IoPayActivityTest {
    /**
     * wallet J46: the pay screen lists the pay service's wallets and pays the caller's payload from the first with
     * the typed password; the service (the wallet's, a host here) is handed to the bind as the system would.
     */
    @Test
    fun paysPayloadThroughService() {
        val paid = mutableListOf<Any>()
        val service = object : IPayService.PayServiceStub() {
            override fun setWalletCallback(callback: IWalletCallback) = callback.onWalletsLoaded(
                arrayOf(Parcel.obtain().run { writeLong(7); writeString("Wallet 1"); writeInt(0); setDataPosition(0); WalletInfo(this) })
            )
            override fun payWithPassword(walletId: Long, payload: Payload, password: String, callback: PayResultCallback) {
                val bytes = Parcel.obtain().run { payload.writeToParcel(this, 0); setDataPosition(0); createByteArray()!! }
                paid.addAll(listOf(walletId, String(bytes), password))
                callback.onPaySuccess("0x01")
            }
            override fun payWithFingerprint(walletId: Long, payload: Payload, callback: PayResultCallback) = Unit
        }
        val bind = Intent("io.selnorio.iopay.service.IoPayService").setPackage("io.selnorio.iopay")
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, ComponentName(app, "io.selnorio.iopay.service.IoPayService"), service)
        val pay = Robolectric.buildActivity(IoPayActivity::class.java, Intent(app, IoPayActivity::class.java).putExtra("payload", "call data"))
            .setup().get()
        until { pay.findViewById<View>(R.id.action_container).visibility == View.VISIBLE }
        pay.findViewById<EditText>(R.id.password).setText("secret")
        pay.findViewById<View>(R.id.pay).performClick()
        assertEquals(listOf(7L, "call data", "secret"), paid)
        until { pay.isFinishing }
    }
}
