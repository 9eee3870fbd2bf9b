/*
 * Drives the wallet list, key-management and phrase-management screens under Robolectric and
 * checks what they do against the app database and UserStore. Each test starts from the main
 * screen launched in the @Before method, adds wallets through WalletAddTest's import helpers,
 * which set the lock PIN when the first wallet is added, and then opens a management screen from
 * main. Screens that reveal a key or phrase are passed by typing that same PIN once on the lock
 * screen they start. Each action is followed by a settle poll until the database or UserStore
 * shows the change, and only then by the assertions.
 */
package io.selnorio.iopay.wallet.list

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.util.RsaCipher
import app.util.WalletHelper
import com.quavotra.lockscreen.LockScreenActivity
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.StartTest.Companion.start
import io.selnorio.iopay.StartTest.Companion.tap
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.setting.ExportMnemonicActivity
import io.selnorio.iopay.wallet.add.NameWalletActivity
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.KEY
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.PHRASE
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.PIN
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.await
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.db
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.enterPin
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.evmAddress
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.importKey
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.importPhrase
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.layout
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.nameAndFinish
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.settle
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.texts
import io.selnorio.iopay.wallet.dialog.RenameWalletDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Wallet as Web3Wallet
import org.web3j.protocol.ObjectMapperFactory

/** Wallet J15, J19-J21: switching, renaming, exporting and deleting stored wallets and phrases. */
@RunWith(RobolectricTestRunner::class)
class ManageWalletTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Set before each test so that management screens can be started from it and picked up by
     * await, which reads the activities main has started.
     */
    private lateinit var main: MainActivity

    @Before
    fun mainScreen() {
        main = start(Intent(app, MainActivity::class.java)) as MainActivity
    }

    /**
     * The row is found by its shown name, not by its position: texts gathers every TextView inside
     * the list, so the wait ends once the name has been bound.
     */
    private fun clickRow(list: RecyclerView, text: String) {
        settle(30000) { texts(list).contains(text) }
        tap(list, text) // the row, by its name
    }

    private fun rename(dialog: RenameWalletDialog, name: String) {
        // Waits until the dialog is resumed, so that its views exist before the name is typed and
        // confirmed.
        settle(30000) { dialog.isResumed }
        dialog.mBinding.nameEdit.setText(name)
        dialog.mBinding.confirmText.performClick()
    }

    /** wallet J19: picking another wallet in the wallet list makes it current. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun switchWallet() {
        val first = importKey(KEY)
        // "0x" plus 63 ones plus "2" is a 64-digit key that differs from KEY. Importing it makes
        // it current, so switching back to the first wallet is a visible change.
        val second = importKey("0x" + "1".repeat(63) + "2")
        assertEquals(second, UserStore.walletAddress)
        val list = start(Intent(app, SwitchWalletActivity::class.java)) as SwitchWalletActivity
        // The first wallet's alias is read from the database because the list shows wallets by
        // name.
        clickRow(list.mBinding.recyclerView, db { walletDao().queryWalletByAddress(first) }!!.alias)
        settle(30000) { UserStore.walletAddress == first }
        assertEquals(first, UserStore.walletAddress)
        assertTrue(list.isFinishing)
    }

    /** wallet J20: a wallet's key shows after the PIN; it is renamed, then deleted, which leaves visitor mode. */
    @Test
    fun manageKeyWallet() {
        val address = importKey(KEY)
        val wallet = db { walletDao().queryWalletByAddress(address) }!!
        ManagePrivateKeyActivity.start(main, wallet)
        val screen = await(main, ManagePrivateKeyActivity::class)
        // This screen starts its own lock screen, so the PIN from the first import is entered only
        // once, unlike passNewLock, which enters it twice.
        enterPin(await(screen, LockScreenActivity::class), PIN)
        settle(30000) { screen.mViewModel.privateKeyLive.value != null }
        // Both sides are compared without the 0x prefix, so the check holds whether or not the
        // view model keeps it.
        assertEquals(KEY.removePrefix("0x"), screen.mViewModel.privateKeyLive.value!!.removePrefix("0x"))
        // The key's QR code stays hidden, like its masked text, until its toggle is tapped.
        assertEquals(View.GONE, screen.mBinding.ivQrCode.visibility)
        screen.mBinding.ivEdit.performClick()
        settle(500)
        // The edit tap shows exactly one RenameWalletDialog. single() fails if there is none or
        // more than one.
        rename(screen.supportFragmentManager.fragments.filterIsInstance<RenameWalletDialog>().single(), "Savings")
        settle(30000) { db { walletDao().queryWalletByAddress(address) }!!.alias == "Savings" }
        assertEquals("Savings", db { walletDao().queryWalletByAddress(address) }!!.alias)
        // The notice's confirm deletes through the view model.
        screen.mViewModel.deleteWallet(wallet)
        // Deleting the only wallet empties the current address, and the app is then expected to be
        // in visitor mode with no wallets stored.
        settle(30000) { UserStore.walletAddress.isEmpty() }
        assertEquals(0, db { walletDao().count() })
        assertTrue(UserStore.visitorModel)
    }

    /** wallet J20: a key whose keystore is locked with the stored password as it is, not the one it decrypts to, still loads. */
    @Test
    fun keyLockedWithStoredPassword() {
        // The keystore is locked with the encrypted string itself, so loadPrivateKey has to accept
        // the stored value as the keystore password and return KEY's integer.
        val stored = RsaCipher.encrypt("other-pass")
        val key = KEY.removePrefix("0x").toBigInteger(16)
        val json = ObjectMapperFactory.getObjectMapper().writeValueAsString(Web3Wallet.createLight(stored, ECKeyPair.create(key)))
        assertEquals(key, WalletHelper.loadPrivateKey(json, stored))
    }

    /** wallet J15, J21: a stored phrase shows after the PIN, is renamed, gets a second account, then goes with its wallets. */
    @Test
    fun manageRecoveryPhrase() {
        importPhrase(PHRASE)
        ManageMnemonicActivity.start(main, db { mnemonicDao().queryAll() }.single())
        val screen = await(main, ManageMnemonicActivity::class)
        screen.mBinding.recoveryPhraseLayout.performClick()
        enterPin(await(screen, LockScreenActivity::class), PIN)
        val export = await(screen, ExportMnemonicActivity::class)
        // layout forces a 1080x4000 measure and layout so the word rows exist as children. The
        // wait ends once at least 12 texts are present, the phrase's word count.
        settle(30000) { texts(layout(export.mBinding.mRvMnemonic)).size >= 12 }
        assertTrue(texts(export.mBinding.mRvMnemonic).containsAll(PHRASE.split(" ")))

        screen.mBinding.editImage.performClick()
        settle(500)
        rename(screen.supportFragmentManager.fragments.filterIsInstance<RenameWalletDialog>().single(), "Main phrase")
        settle(30000) { db { mnemonicDao().queryAll() }.single().name == "Main phrase" }
        assertEquals("Main phrase", db { mnemonicDao().queryAll() }.single().name)

        // Adds a second account from the same phrase. It is expected at index 1 of the ETH path,
        // m/44'/60'/0'/0/1, after the imported account at /0.
        screen.mBinding.addLayout.performClick()
        nameAndFinish(await(screen, NameWalletActivity::class))
        settle(30000) { db { walletDao().count() } == 2 }
        assertTrue(db { walletDao().queryWalletByAddress(evmAddress(PHRASE, "m/44'/60'/0'/0/1")) } != null)

        val mnemonic = db { mnemonicDao().queryAll() }.single()
        assertEquals(PHRASE, RsaCipher.decrypt(mnemonic.encryptedMnemonic))
        // Deleting the phrase also takes both wallets derived from it, so the wait is for both
        // tables to be empty.
        screen.mViewModel.deleteMnemonic(mnemonic)
        settle(30000) { db { walletDao().count() == 0 && mnemonicDao().queryAll().isEmpty() } }
        assertEquals(0, db { walletDao().count() })
        assertEquals(0, db { mnemonicDao().queryAll() }.size)
    }
}
