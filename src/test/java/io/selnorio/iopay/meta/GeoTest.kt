package io.selnorio.iopay.meta

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.ActivityUtils
import com.quavotra.lockscreen.LockScreenActivity
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.StartTest.Companion.start
import io.selnorio.iopay.StartTest.Companion.tap
import io.selnorio.iopay.market.MarketTest.Companion.texts
import io.selnorio.iopay.market.MarketTest.Companion.until
import io.selnorio.iopay.meta.ui.GeoCreateActivity
import io.selnorio.iopay.meta.ui.GeoHomeActivity
import io.selnorio.iopay.meta.ui.GeoRegisterActivity
import io.selnorio.iopay.meta.ui.MetaHistoryActivity
import io.selnorio.iopay.meta.ui.dialog.MetaWalletDialog
import io.selnorio.iopay.transaction.TransactionDialog
import io.selnorio.iopay.wallet.add.WalletAddTest
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.await
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.db
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.enterPin
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.importKey
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.EvmNodeStandIn
import stubs.server.GeoStandIn
import java.math.BigInteger
import java.time.Duration

// The upload service reads the clock that Robolectric keeps (its calls are instrumented), which the test moves.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.selnorio.iopay.meta.MetaUploadService"])
class GeoTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** token J29: the Geo link creates the device, registers it on chain to the wallet, uploads a reading and lists it;
     * switched off, uploads stop; another wallet sees the owner warning, whose dialog shows the device's wallet. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun createRegisterUploadHistory() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c") // the device's id
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) // the first start stores the networks
        settle(30000) { db { rpcNetworkDao().queryRPCNetworkByChainId(4689) } != null }
        start(Intent(app, MainActivity::class.java))
        val wallet = importKey(WalletAddTest.KEY)
        val address = wallet.lowercase()
        EvmNodeStandIn.fund(address, BigInteger.TEN.pow(19))
        val main = start(Intent(app, MainActivity::class.java).setData(Uri.parse("iopay://open_w3bstream_page")))
        enterPin(await(main, LockScreenActivity::class), WalletAddTest.PIN)
        settle(30000) { db { walletCacheDao().queryWalletCache(wallet, 4689)?.balance }?.toBigIntegerOrNull()?.signum() == 1 }
        val home = await(main, GeoHomeActivity::class)

        val create = await(home, GeoCreateActivity::class)
        create.mBinding.tvConnect.performClick()
        val register = await(create, GeoRegisterActivity::class) // after the connecting dialog's progress
        val button = register.mBinding.registerText
        tap(register.window.decorView, "Register geo location")
        var dialog: TransactionDialog? = null
        settle(30000) { register.supportFragmentManager.fragments.filterIsInstance<TransactionDialog>().firstOrNull().also { dialog = it } != null }
        val confirm = dialog!!.requireView().findViewById<View>(R.id.confirmButton)
        val gas = dialog!!.childFragmentManager.fragments.first().requireView().findViewById<View>(R.id.progressBar)
        settle(30000) { confirm.isEnabled && gas.visibility != View.VISIBLE } // the gas estimate is in
        confirm.performClick()
        enterPin(await(register, LockScreenActivity::class), WalletAddTest.PIN) // signing asks for the PIN
        settle(30000) { register.mBinding.messageText.text.toString() == app.getString(R.string.register_success) }
        assertEquals(app.getString(R.string.register_success), register.mBinding.messageText.text.toString())
        val imei = GeoStandIn.devices.keys.single()
        assertEquals(address, GeoStandIn.devices[imei]!!.owner)
        assertEquals("0x1", EvmNodeStandIn.chain("/").receipts.values.single().getString("status"))

        // Uploads are switched on with location granted, as the user allows it, and a GPS fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 12.34567; longitude = 76.54321; time = System.currentTimeMillis()
        })
        button.performClick()
        val geoHome = await(register, GeoHomeActivity::class)
        settle(30000) { "IMEI: $imei" in texts(geoHome.window.decorView) }
        assertTrue(texts(geoHome.window.decorView).contains("IMEI: $imei"))
        assertEquals(View.GONE, geoHome.mBinding.ivAddressWarn.visibility) // the device's owner is the current wallet
        geoHome.mBinding.mainSwitch.isChecked = true
        // The system starts the service the switch asks for.
        val service = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == MetaUploadService::class.java.name }
        val uploads = Robolectric.buildService(MetaUploadService::class.java, service).create().startCommand(0, 1)
        settle(30000) { GeoStandIn.readings.isNotEmpty() }
        assertEquals(1, GeoStandIn.readings.size)
        assertEquals("1234567", GeoStandIn.readings[0].getString("latitude"))

        geoHome.findViewById<View>(R.id.flToolbarSubmit).performClick() // the toolbar's history
        val history = await(geoHome, MetaHistoryActivity::class)
        settle(30000) { "Lat: 12.34567" in texts(history.window.decorView) } // in degrees, as located
        assertTrue(texts(history.window.decorView).contains("Long: 76.54321"))
        assertTrue(texts(history.window.decorView).none { it == app.getString(R.string.speed_up) || it == app.getString(R.string.cancel) }) // a Geo row offers neither

        // The service uploads again at the next 5-minute mark of the clock, until uploads are switched off: the system
        // stops the service, and at the following mark nothing more is sent.
        val nextMark = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600000 - SystemClock.uptimeMillis() % 300000)) }
        nextMark()
        assertTrue(until { GeoStandIn.readings.size == 2 })
        geoHome.mBinding.mainSwitch.isChecked = false
        assertEquals(service.component, shadowOf(app).nextStoppedService.component)
        uploads.destroy()
        nextMark()
        repeat(20) { Thread.sleep(100); assertEquals(2, GeoStandIn.readings.size) } // the mark is held; a live loop sends at once

        // With another wallet the device's owner is not the current one: the warning shows, kept on rotation.
        importKey("0x" + "1".repeat(64))
        val other = start(Intent(app, GeoHomeActivity::class.java)) as GeoHomeActivity
        settle(30000) { "IMEI: $imei" in texts(other.window.decorView) }
        tap(other.mBinding.ivAddressWarn)
        other.recreate() // as on rotation: the system makes the warning again, with the address
        assertTrue(until { ActivityUtils.getTopActivity().let { it is GeoHomeActivity && it != other } })
        val again = ActivityUtils.getTopActivity() as GeoHomeActivity
        val warning = again.supportFragmentManager.fragments.filterIsInstance<MetaWalletDialog>().single()
        assertTrue(texts(warning.requireView()).any { it.equals(address, true) })
        tap(warning.requireView(), app.getString(R.string.close))
        assertTrue(until { !warning.isAdded })
    }
}
