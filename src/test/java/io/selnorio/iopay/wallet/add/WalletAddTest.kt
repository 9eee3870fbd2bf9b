package io.selnorio.iopay.wallet.add

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.util.RsaCipher
import com.quavotra.lockscreen.LockScreenActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.StartTest.Companion.follow
import io.selnorio.iopay.StartTest.Companion.start
import io.selnorio.iopay.StartTest.Companion.tap
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.Wallet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.web3j.crypto.Credentials
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.MnemonicUtils
import org.web3j.crypto.Bip32ECKeyPair
import org.web3j.crypto.WalletUtils
import org.web3j.crypto.Wallet as Web3Wallet
import org.web3j.protocol.ObjectMapperFactory
import java.time.Duration
import kotlin.reflect.KClass

/** Wallet J8-J14: adding wallets through the add-wallet screens, the first one behind a new lock PIN. */
@RunWith(RobolectricTestRunner::class)
class WalletAddTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // Wallets are added from the main screen, whose first start makes the device key that guards them.
    @Before
    fun mainScreen() {
        start(Intent(app, io.selnorio.iopay.MainActivity::class.java))
    }

    /** wallet J8: the hub's buttons open the create, import and watch screens. */
    @Test
    fun hubOpensEachWay() {
        val hub = start(Intent(app, WalletAddActivity::class.java)) as WalletAddActivity
        hub.mBinding.createWalletButton.performClick()
        val name = shadowOf(hub).nextStartedActivity
        assertEquals(NameWalletActivity::class.java.name, name.component!!.className)
        assertEquals(2, name.getIntExtra(NameWalletActivity.KEY_CREATE_METHOD, 0))
        hub.mBinding.importWalletButton.performClick()
        val method = follow(hub) as WalletImportMethodActivity
        method.mBinding.keystoreSelector.performClick()
        assertEquals(4, shadowOf(method).nextStartedActivity.getIntExtra("key_import_wallet_method", 0))
        hub.mBinding.watchAddressButton.performClick()
        assertEquals(5, shadowOf(hub).nextStartedActivity.getIntExtra("key_import_wallet_method", 0))
        hub.mBinding.privateKeyButton.performClick()
        assertEquals(PrivateKeyVerifyActivity::class.java.name, shadowOf(hub).nextStartedActivity.component!!.className)
    }

    /** wallet J11, J40: a private key is imported, named, guarded by a new PIN and made current. */
    @Test
    fun importPrivateKey() {
        val address = importKey(KEY)
        assertEquals(Credentials.create(KEY).address, address)
        val wallet = db { walletDao().queryWalletByAddress(address) }!!
        assertTrue(!wallet.isWatch && RsaCipher.decrypt(wallet.password).length >= 8)
        // The same key again is refused as a duplicate; a key import asks for no keystore password.
        assertEquals(View.GONE, importScreen(1, KEY).mBinding.mLlPasswordContainer.visibility)
        assertNotStarted(NameWalletActivity::class)
    }

    /** wallet J11: keys that are no key are refused before naming. */
    @Test
    fun importRejectsBadKeys() {
        for (bad in listOf("", "0x1234", "not a key at all")) {
            importScreen(1, bad)
            assertNotStarted(NameWalletActivity::class)
        }
    }

    /** wallet J12: a keystore and its password give the wallet of the key inside. */
    @Test
    fun importKeystore() {
        val file = Web3Wallet.createLight("secret-pass", ECKeyPair.create(KEY.removePrefix("0x").toBigInteger(16)))
        val json = ObjectMapperFactory.getObjectMapper().writeValueAsString(file)
        val screen = importScreen(4, json, "wrong-pass")
        assertNotStarted(NameWalletActivity::class)
        screen.mBinding.edPassword.setText("secret-pass")
        screen.mBinding.btnImport.performClick()
        assertEquals(Credentials.create(KEY).address, nameAndFinish(await(screen, NameWalletActivity::class)))
    }

    /** wallet J13: a recovery phrase, its HD path and a picked account become a wallet with its stored phrase. */
    @Test
    fun importRecoveryPhrase() {
        assertEquals(evmAddress(PHRASE, "m/44'/60'/0'/0/0"), importPhrase(PHRASE))
        val stored = db { mnemonicDao().queryAll() }.single()
        assertEquals(PHRASE, RsaCipher.decrypt(stored.encryptedMnemonic))
        // The same phrase is now refused.
        importScreen(2, PHRASE)
        assertNotStarted(SelectMnemonicPathActivity::class)
    }

    /** wallet J13: the add page's recovery-phrase entry opens the phrase import, through which a phrase is imported. */
    @Test
    fun addPagePhraseEntry() {
        val page = start(Intent(app, WalletAddPrivateKeyActivity::class.java))
        tap(page.window.decorView, app.getString(R.string.mnemonic_phrase))
        val screen = follow(page) as WalletImportActivity
        screen.mBinding.mEtInput.setText(PHRASE)
        tap(screen.mBinding.btnImport)
        assertEquals(evmAddress(PHRASE, "m/44'/60'/0'/0/0"), importPhrase(PHRASE, screen))
    }

    /** wallet J14: a watch-only address becomes a watch wallet after the confirm dialog. */
    @Test
    fun watchAddress() {
        importScreen(5, "0x12345")
        assertNotStarted(NameWalletActivity::class)
        val address = Credentials.create(KEY).address
        val screen = importScreen(5, address)
        settle(30000) { screen.supportFragmentManager.fragments.isNotEmpty() }
        val dialog = screen.supportFragmentManager.fragments.first() as io.selnorio.iopay.wallet.dialog.ImportWatchDialog
        dialog.mBinding.b.performClick()
        assertEquals(address, nameAndFinish(await(screen, NameWalletActivity::class)))
        assertTrue(db { walletDao().queryWalletByAddress(address) }!!.isWatch)
    }

    /** wallet J14: an address pasted with spaces around it is watched as the address itself. */
    @Test
    fun watchAddressPastedWithSpaces() {
        val address = Credentials.create(KEY).address
        val screen = importScreen(5, " $address ")
        settle(30000) { screen.supportFragmentManager.fragments.isNotEmpty() }
        (screen.supportFragmentManager.fragments.first() as io.selnorio.iopay.wallet.dialog.ImportWatchDialog).mBinding.b.performClick()
        assertEquals(address, nameAndFinish(await(screen, NameWalletActivity::class)))
    }

    /** wallet J9-J14: a wallet name must be given, at most 20 characters long and not taken. */
    @Test
    fun nameRules() {
        val address = importKey(KEY)
        val taken = db { walletDao().queryWalletByAddress(address) }!!.alias
        val name = start(Intent(app, NameWalletActivity::class.java).putExtra(NameWalletActivity.KEY_CREATE_METHOD, 1)) as NameWalletActivity
        val submit = name.findViewById<View>(R.id.flToolbarSubmit)
        settle(30000) { name.mBinding.inputLayout.editText!!.text.isNotEmpty() }
        val error = name.mBinding.mTvError
        for ((text, ok) in listOf(" " to false, "x".repeat(21) to false, taken to false, "x".repeat(20) to true)) {
            // Each refused name follows an accepted one, so that the check is seen to answer it.
            if (!ok) name.mBinding.inputLayout.editText!!.setText("y".repeat(20))
            settle(30000) { ok || submit.visibility == View.VISIBLE && error.visibility != View.VISIBLE }
            name.mBinding.inputLayout.editText!!.setText(text)
            settle(30000) { (submit.visibility == View.VISIBLE) == ok && (error.visibility != View.VISIBLE) == ok }
            assertEquals(text, ok, submit.visibility == View.VISIBLE)
            assertEquals(text, ok, name.mBinding.mTvError.visibility != View.VISIBLE)
        }
    }

    /** wallet J9: a new phrase is shown, verified word by word and becomes the current wallet, entered from the success screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun createPhraseWallet() {
        val name = start(Intent(app, NameWalletActivity::class.java).putExtra(NameWalletActivity.KEY_CREATE_METHOD, 2)) as NameWalletActivity
        settle(30000) { name.mBinding.inputLayout.editText!!.text.isNotEmpty() }
        tap(name.findViewById(R.id.flToolbarSubmit))
        passNewLock(name)
        val words = await(name, MnemonicActivity::class).let { phrase ->
            settle(1000)
            tap(phrase.mBinding.verifyMnemonic)
            await(phrase, MnemonicVerifyActivity::class)
        }
        assertTrue(!words.mBinding.mTvVerifyError.isShown) // no error before a word is picked
        val phrase = words.intent.getStringArrayListExtra("key_mnemonic_phrase")!!
        val tiles = words.mBinding.mnemonicRecyclerView02
        for (word in phrase) {
            // A word that the phrase holds twice is taken from the tile not picked yet.
            tap((0 until tiles.childCount).map { tiles.getChildAt(it) }
                .first { it.isEnabled && it.findViewById<TextView>(R.id.mTvMnemonic).text.toString() == word })
            settle(100)
        }
        tap(words.mBinding.nextButton)
        val done = await(words, SuccessNewActivity::class)
        settle(30000) { UserStore.walletAddress.isNotEmpty() }
        assertTrue(texts(done.window.decorView).contains(app.getString(R.string.created_wallet_success)))
        tap(done.window.decorView, "Enter wallet")
        await(done, io.selnorio.iopay.MainActivity::class)
        assertTrue(done.isFinishing)
        val stored = db { mnemonicDao().queryAll() }.single()
        assertEquals(phrase.joinToString(" "), RsaCipher.decrypt(stored.encryptedMnemonic))
        assertEquals(stored.id, db { walletDao().queryWalletByAddress(UserStore.walletAddress) }!!.mnemonicId)
    }

    /** wallet J10: a random key wallet is made from the name screen, and another from the key shown and typed back. */
    @Test
    fun createKeyWallets() {
        val name = start(Intent(app, NameWalletActivity::class.java).putExtra(NameWalletActivity.KEY_CREATE_METHOD, 1)) as NameWalletActivity
        val first = nameAndFinish(name)
        assertTrue(WalletUtils.isValidAddress(first))
        val verify = start(Intent(app, PrivateKeyVerifyActivity::class.java)) as PrivateKeyVerifyActivity
        settle(30000) { verify.mBinding.privateKeyText.text.isNotEmpty() }
        val key = verify.mBinding.privateKeyText.text.toString()
        verify.mBinding.etPrivateKey.setText(key)
        verify.mBinding.saveText.performClick()
        settle(30000) { db { walletDao().queryAllWallets() }.size == 2 }
        assertTrue(db { walletDao().queryAllWallets() }.any { it.address == Credentials.create(key).address })
    }

    companion object {
        const val KEY = "0x4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"
        const val PHRASE = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
        const val PIN = "135790"

        fun settle(ms: Long, until: () -> Boolean = { false }) {
            val end = System.currentTimeMillis() + ms
            do {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
                if (until()) return
                Thread.sleep(20)
            } while (System.currentTimeMillis() < end)
        }

        fun <T> db(query: AppDatabase.() -> T): T =
            runBlocking(Dispatchers.IO) { AppDatabase.getInstance(ApplicationProvider.getApplicationContext()).query() }

        // Waits until [from] (or the app) starts an activity of [type], then starts it.
        @Suppress("UNCHECKED_CAST")
        fun <T : Activity> await(from: Activity, type: KClass<T>): T {
            settle(30000) { shadowOf(from).peekNextStartedActivity() != null }
            while (true) {
                val next = shadowOf(from).nextStartedActivity 
                    ?: throw AssertionError("${type.simpleName} not started; toast: ${ShadowToast.getTextOfLatestToast()}")
                if (next.component?.className == type.java.name) return start(next) as T
            }
        }

        fun assertNotStarted(type: KClass<*>) {
            settle(1500)
            val app = ApplicationProvider.getApplicationContext<Application>()
            while (true) assertTrue((shadowOf(app).nextStartedActivity ?: return).component?.className != type.java.name)
        }

        // Imports the phrase submitted on screen along the ETH path, picking its first account; gives the current wallet's address.
        fun importPhrase(phrase: String, screen: WalletImportActivity = importScreen(2, phrase)): String {
            val pathScreen = await(screen, SelectMnemonicPathActivity::class)
            settle(300)
            pathScreen.supportFragmentManager.fragments.first().requireView().findViewById<View>(R.id.mLlPathEvm).performClick()
            val pick = await(pathScreen, SelectMnemonicWalletActivity::class)
            val list = pick.mBinding.f
            settle(30000) { list.adapter!!.itemCount > 0 && layout(list).childCount > 0 }
            list.getChildAt(0).performClick()
            settle(300)
            pick.findViewById<View>(R.id.flToolbarSubmit).performClick()
            passNewLock(pick)
            settle(30000) { UserStore.walletAddress.isNotEmpty() }
            return UserStore.walletAddress
        }

        fun importScreen(method: Int, input: String, password: String? = null): WalletImportActivity {
            val app = ApplicationProvider.getApplicationContext<Application>()
            while (shadowOf(app).nextStartedActivity != null) Unit
            val screen = start(Intent(app, WalletImportActivity::class.java).putExtra("key_import_wallet_method", method)) as WalletImportActivity
            screen.mBinding.mEtInput.setText(input)
            password?.let { screen.mBinding.edPassword.setText(it) }
            screen.mBinding.btnImport.performClick()
            return screen
        }

        // Imports a private key through the import and name screens; gives the current wallet's address.
        fun importKey(key: String): String = nameAndFinish(await(importScreen(1, key), NameWalletActivity::class))

        // Takes the proposed name, passes the lock of a first wallet and waits for the success screen.
        fun nameAndFinish(name: NameWalletActivity): String {
            settle(30000) { name.mBinding.inputLayout.editText!!.text.isNotEmpty() }
            name.findViewById<View>(R.id.flToolbarSubmit).performClick()
            passNewLock(name)
            await(name, SuccessNewActivity::class)
            settle(30000) { UserStore.walletAddress.isNotEmpty() }
            return UserStore.walletAddress
        }

        // The first wallet asks for a new PIN, typed twice.
        fun passNewLock(from: Activity) {
            settle(30000) { shadowOf(from).peekNextStartedActivity() != null }
            val next = shadowOf(from).peekNextStartedActivity() ?: return
            if (next.component?.className != LockScreenActivity::class.java.name) return
            val lock = follow(from) as LockScreenActivity
            enterPin(lock, PIN)
            enterPin(lock, PIN)
            assertTrue(lock.isFinishing)
        }

        fun enterPin(lock: LockScreenActivity, pin: String) {
            val b = lock.mBinding
            val keys = listOf(b.num0, b.num1, b.num2, b.num3, b.num4, b.num5, b.num6, b.num7, b.num8, b.num9)
            pin.forEach { keys[it - '0'].performClick() }
            settle(400)
        }

        fun layout(list: RecyclerView): RecyclerView {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            return list
        }

        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun evmAddress(phrase: String, path: String): String {
            val master = Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(phrase, null))
            val p = path.removePrefix("m/").split("/").map { if (it.endsWith("'")) it.dropLast(1).toInt() or Bip32ECKeyPair.HARDENED_BIT else it.toInt() }
            return Credentials.create(Bip32ECKeyPair.deriveKeyPair(master, p.toIntArray())).address
        }
    }
}
