package io.selnorio.iopay.setting

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.bitcoin.BitcoinTest.Companion.app
import app.bitcoin.BitcoinTest.Companion.bitcoinWallet
import app.bitcoin.BitcoinTest.Companion.off
import app.bitcoin.BitcoinTest.Companion.until
import com.blankj.utilcode.util.SPUtils
import com.quavotra.lockscreen.LockScreenActivity
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.StartTest.Companion.follow
import io.selnorio.iopay.StartTest.Companion.idle
import io.selnorio.iopay.StartTest.Companion.start
import io.selnorio.iopay.StartTest.Companion.tap
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.setting.book.AddressBookActivity
import io.selnorio.iopay.setting.book.EditAddressBookActivity
import io.selnorio.iopay.xapp.BrowserTest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.GraphQlStandIn

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private fun menu(empty: Boolean) = start(Intent(app, SwapMenuActivity::class.java).putExtra("key_empty_wallet", empty))

    private fun opens(from: Activity, id: Int): Activity {
        from.findViewById<View>(id).performClick()
        idle()
        return follow(from)
    }

    /** wallet J31: the home header's setting opens the side menu; it shows the wallet and leads to its entries; visitors get the create/import buttons. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun menuLeadsToEntries() {
        val wallet = bitcoinWallet(4689)
        val main = start(Intent(app, MainActivity::class.java))
        until { main.findViewById<View>(R.id.ivSetting)?.isShown == true }
        tap(main.findViewById(R.id.ivSetting)) // the home header's setting, as a finger taps it
        val menu = start(generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component!!.className == SwapMenuActivity::class.java.name })
        until { menu.findViewById<android.widget.TextView>(R.id.tvWalletName).text == wallet.alias }
        assertTrue(opens(menu, R.id.llAddressBook) is AddressBookActivity)
        assertTrue(opens(menu, R.id.llGeneral) is GeneralActivity)
        assertTrue(opens(menu, R.id.llPrivate) is SecurityPrivacyActivity)
        assertTrue(opens(menu, R.id.llUserFeedBack) is UserFeedBackActivity)
        menu.findViewById<View>(R.id.llShare).performClick()
        val share = shadowOf(menu).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(UserStore.getUpdateAppURL()))
        val visitor = menu(true)
        assertEquals(View.VISIBLE, visitor.findViewById<View>(R.id.btnCreateWallet).visibility)
        assertEquals(View.GONE, visitor.findViewById<View>(R.id.llWallet).visibility)
    }

    /**
     * wallet J32: general preferences are stored as the switches and choices are set; the push and newsletter switches,
     * shown as the push gateway has them (both off), register the wallet and the device when turned on.
     */
    @Test
    fun generalPreferencesAreStored() {
        val wallet = bitcoinWallet(4689)
        // the device as the main screen registered it, its newsletter since turned off, and push off too
        val token = BrowserTest.until { SPUtils.getInstance().getString("DEVICE_TOKEN")
            .takeIf { t -> GraphQlStandIn.rows("iopay_device_config").any { it.getString("deviceToken") == t } } }
        GraphQlStandIn.put("iopay_device_config", JSONObject().put("deviceToken", token).put("news_push", false), "deviceToken")
        UserStore.setPushRegister(false)
        val general = start(Intent(app, GeneralActivity::class.java)) as GeneralActivity
        general.findViewById<CompoundButton>(R.id.developerModeSwitch).isChecked = true
        general.findViewById<CompoundButton>(R.id.evmAddressSwitch).isChecked = false
        general.findViewById<View>(R.id.lJazzicon).performClick()
        assertTrue(SPUtils.getInstance().getBoolean("sp_developer_mode"))
        assertEquals(0, UserStore.web3Type)
        assertEquals(2, SPUtils.getInstance().getInt("sp_wallet_avatar"))
        until { general.mViewModel.notifyPush.value == false && general.mViewModel.newsLetterPush.value == false }
        general.findViewById<CompoundButton>(R.id.pushRegisterSwitch).isChecked = true
        general.findViewById<CompoundButton>(R.id.newsLetterSwitch).isChecked = true
        until {
            GraphQlStandIn.rows("iopay_wallet_models").any { it.getString("address") == wallet.address.lowercase() &&
                it.getString("deviceToken") == token && it.getString("registerPushNotification") == "true" } &&
                GraphQlStandIn.rows("iopay_device_config").single { it.getString("deviceToken") == token }.getBoolean("news_push")
        }
    }

    /** wallet J33: turning off the transfer lock, tapped by its label, first passes the lock screen (here creating the PIN). */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun transferLockSwitchPassesLockScreen() {
        bitcoinWallet(4689)
        SPUtils.getInstance().remove("sp_auth_transfer")
        val auth = opens(start(Intent(app, SecurityPrivacyActivity::class.java)), R.id.authenticationView)
        tap(auth.window.decorView, "Auth before transaction")
        val lock = follow(auth) as LockScreenActivity
        repeat(2) { // the PIN, then again to confirm; each is taken 200 ms after its last digit
            repeat(6) { lock.mBinding.num1.performClick() }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        }
        until { lock.isFinishing }
        assertEquals(false, SPUtils.getInstance().getBoolean("sp_auth_transfer", true))
    }

    /** wallet J34: an address is added to the book, listed, searched, and picked for a transfer. */
    @Test
    fun addressBookAddsAndPicks() {
        bitcoinWallet(4689)
        val address = "0x8ba1f109551bd432803012645ac136ddd64dba72"
        val menu = menu(false)
        val book = opens(menu, R.id.llAddressBook)
        val edit = opens(book, R.id.llAdd) as EditAddressBookActivity
        edit.mBinding.firstEditText.text = address
        edit.mBinding.secondEditText.text = "Alice"
        edit.saveEntry()
        until { edit.isFinishing }
        assertEquals(address, off { AppDatabase.getInstance(app).addressBookDao().queryByName("Alice") }?.address?.lowercase())

        var picked: String? = null
        AddressBookActivity.start(menu) { a, _, _ -> picked = a }
        val pick = follow(menu)
        val list = pick.findViewById<RecyclerView>(R.id.recyclerViewBook)
        until { list.adapter!!.itemCount == 1 }
        val search = pick.findViewById<android.widget.EditText>(R.id.etSearch)
        search.setText("zulu") // no match: the empty line, and no row left from before
        until { list.adapter!!.itemCount == 0 }
        assertTrue(pick.findViewById<View>(R.id.llEmpty).isShown)
        search.setText("")
        until { list.adapter!!.itemCount == 1 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        assertEquals(address, picked?.lowercase())
    }
}
