package io.selnorio.iopay.wallet.web3.aawallet

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.bitcoin.BitcoinTest.Companion.app
import app.bitcoin.BitcoinTest.Companion.off
import app.util.WalletHelper
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.StartTest.Companion.follow
import io.selnorio.iopay.StartTest.Companion.start
import io.selnorio.iopay.StartTest.Companion.tap
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.STATUS_FAILED
import io.selnorio.iopay.data.db.STATUS_SUCCESS
import io.selnorio.iopay.home.HomeTest
import io.selnorio.iopay.market.MarketTest.Companion.texts
import io.selnorio.iopay.network.NetworkSwitchActivity
import io.selnorio.iopay.network.viewmodel.NetworkSwitchViewModel
import io.selnorio.iopay.record.ActionRecordActivity
import io.selnorio.iopay.transaction.TransactionDialog
import io.selnorio.iopay.wallet.aawallet.AAWalletChooserActivity
import io.selnorio.iopay.wallet.aawallet.ActivateAAProcessActivity
import io.selnorio.iopay.wallet.aawallet.RecoverAAWalletActivity
import io.selnorio.iopay.wallet.aawallet.SendRecoverEmailActivity
import io.selnorio.iopay.wallet.aawallet.SetupRecoverEmailActivity
import io.selnorio.iopay.wallet.aawallet.SetupRecoverEmailActivityV2
import io.selnorio.iopay.wallet.aawallet.dialog.ActiveWalletDialog
import io.selnorio.iopay.wallet.aawallet.dialog.StopRecoveryDialog
import io.selnorio.iopay.wallet.add.WalletAddActivity
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.assertNotStarted
import io.selnorio.iopay.wallet.add.WalletAddTest.Companion.await
import io.selnorio.iopay.wallet.dialog.NoteDialog
import io.selnorio.iopay.wallet.viewmodel.TransferViewModel
import io.selnorio.iopay.xapp.BrowserTest
import io.selnorio.iopay.xapp.BrowserTest.Companion.until
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.web3j.crypto.Hash
import org.web3j.utils.Numeric
import stubs.server.AaAccountsStandIn
import stubs.server.EmailBinderStandIn
import stubs.server.EvmNodeStandIn
import stubs.server.GraphQlStandIn
import stubs.server.PaymasterStandIn
import wallet.web3.Web3Delegate
import java.io.IOException
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class JsonRpcManagerTest {
    /**
     * wallet J44 (and the J16 email step): an AA account asks the paymaster for free gas once, and binds an email
     * with the code mailed to it, getting the binder's signature; a wrong code gets none.
     */
    @Test
    fun paymasterGrantsGasAndBinderSignsEmail() {
        val account = "0x8ba1f109551bd432803012645ac136ddd64dba72"
        off {
            assertEquals("0", JsonRpcManager.getGasRemain(account)!!.remain)
            assertEquals(true, JsonRpcManager.requestGas(account))
            assertEquals(false, JsonRpcManager.requestGas(account))
            assertEquals(PaymasterStandIn.allowance.toString(), JsonRpcManager.getGasRemain(account)!!.remain)

            JsonRpcManager.sendEmailCode(account, "a@b.example")
            assertNull(JsonRpcManager.verifyCode(account, "a@b.example", "wrong"))
            JsonRpcManager.sendEmailCode(account, "a@b.example")
            val code = EmailBinderStandIn.sent["$account a@b.example"]!!
            assertEquals(EmailBinderStandIn.signature(account, "a@b.example"), JsonRpcManager.verifyCode(account, "a@b.example", code))
        }
    }

    /**
     * wallet J44, J29: an AA wallet's services are those of the current chain's AA config: on Ethereum, whose config
     * names services that don't answer here, the paymaster isn't reached; switched to Selnorio, its paymaster and
     * binder are.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun servicesFollowSwitchedChain() {
        GraphQlStandIn.add("aaConfigs", JSONObject().put("chainId", 1)
            .put("emailBinder", "https://email-binder.invalid").put("paymaster", "https://paymaster.invalid/rpc"))
        aaChain()
        val account = aaWallet()
        switchTo("Ethereum", 1)
        assertThrows(IOException::class.java) { off { JsonRpcManager.getGasRemain(account) } }
        switchTo("Selnorio", 4689)
        assertEquals(true, off { JsonRpcManager.requestGas(account) })
        off { JsonRpcManager.sendEmailCode(account, EMAIL) }
        assertTrue(EmailBinderStandIn.sent.containsKey("$account $EMAIL"))
    }

    /**
     * wallet J17: an email finds the account bound to it on the subgraph; the account signs with another device's
     * key, so the user mails the guardian a recovery to this device's new key and the wallet is added, not effective;
     * recovered again, the added wallet is known ("Wallet exists") and no mail is offered.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun recoversWalletByEmail() {
        aaChain()
        val account = "0x8ba1f109551bd432803012645ac136ddd64dba72" // its checksum form has capitals
        val other = AaAccountsStandIn.deploy(EvmNodeStandIn.chain("/"), account, ByteArray(64) { 7 }) // another device's key
        other.emailGuardian = Hash.sha3(EMAIL.toByteArray())
        val chooser = start(Intent(app, AAWalletChooserActivity::class.java)) as AAWalletChooserActivity
        tap(chooser.window.decorView, "Recover aa wallet")
        val recover = follow(chooser) as RecoverAAWalletActivity
        recover.mBinding.emailInput.setText(EMAIL)
        tap(until { recover.mBinding.walletsRecyclerView.getChildAt(0) })
        val mail = await(recover, SendRecoverEmailActivity::class)
        // The subject names the chain, the account and the key the recovery is to move it to.
        assertEquals("014689$account" + P256KeyManager.getPubKey()!!.removePrefix("0x"), mail.mBinding.e.text.toString())
        tap(mail.mBinding.a)
        val wallet = until { off { WalletHelper.getCurrentWallet() }?.takeIf { it.address.lowercase() == account } }
        assertTrue(wallet.isAAWallet() && !wallet.effective)
        assertEquals(EMAIL, wallet.email)

        val again = start(Intent(app, RecoverAAWalletActivity::class.java)) as RecoverAAWalletActivity
        again.mBinding.emailInput.setText(EMAIL)
        val row = until { again.mBinding.walletsRecyclerView.getChildAt(0) }
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tvExists).visibility) // tagged "Wallet exists"
        tap(row)
        until { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text == app.getString(R.string.wallet_exists) }
        assertNotStarted(SendRecoverEmailActivity::class)
    }

    /**
     * wallet J8, J16: a new user takes the add-wallet hub's AA entry, past its tip, to the chooser and creates an AA
     * wallet: it gets the mailed code's signature, free gas from the paymaster, and its account is deployed with the
     * device key and its email bound in one sponsored user operation; then it is the current wallet, and the chooser
     * offers "create" no more.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun createsWalletBoundToEmail() {
        aaChain()
        val hub = start(Intent(app, WalletAddActivity::class.java)) as WalletAddActivity
        hub.mBinding.aaWalletButton.performClick()
        until { BrowserTest.dialog<NoteDialog>(hub) }.mBinding.a.performClick() // the first AA wallet's tip
        val chooser = follow(hub) as AAWalletChooserActivity
        tap(chooser.window.decorView, "Create new aa wallet")
        val setup = follow(chooser) as SetupRecoverEmailActivityV2
        assertTrue(listOf(setup.mBinding.tvEmailError, setup.mBinding.tvCodeError).none { it.isShown }) // no errors before input
        val account = until { setup.mViewModel.walletLiveData.value }.address
        setup.mBinding.etEmail.setText(EMAIL)
        setup.mBinding.tvSendCode.performClick()
        setup.mBinding.etCode.setText(until { EmailBinderStandIn.sent["$account $EMAIL"] })
        until { setup.mBinding.btnConfirm.isEnabled }
        setup.mBinding.btnConfirm.performClick()
        val process = await(setup, ActivateAAProcessActivity::class)
        assertTrue(until { process.mViewModel.serviceStatus.value }) // the services answer the device's ping
        val wallet = until { off { WalletHelper.getCurrentWallet() }?.takeIf { it.address == account } }
        assertEquals(EMAIL, wallet.email)
        val deployed = AaAccountsStandIn.account(EvmNodeStandIn.chain("/"), account)!!
        assertEquals(P256KeyManager.getPubKey(), Numeric.toHexString(deployed.publicKey))
        assertArrayEquals(Hash.sha3(EMAIL.toByteArray()), deployed.emailGuardian)
        assertTrue(off { JsonRpcManager.getGasRemain(account)!!.remain!!.toBigInteger() } < PaymasterStandIn.allowance)
        assertEquals(View.VISIBLE, chooser.mBinding.llCreateAAWallet.visibility)
        val again = start(Intent(app, AAWalletChooserActivity::class.java)) as AAWalletChooserActivity
        until { again.mBinding.llCreateAAWallet.visibility == View.GONE }
    }

    /**
     * wallet J18: home finds the current AA wallet without a bound email and offers to set one up; the mailed code's
     * signature is bound on chain by a user operation that the account pays for, its gas estimated before the account
     * is deployed.
     */
    @Test
    fun bindsEmailFromHomeStatusDialog() {
        aaChain()
        val account = aaWallet()
        EvmNodeStandIn.fund(account, ETHER)
        val main = start(Intent(app, MainActivity::class.java)) as MainActivity
        val dialog = until { main.supportFragmentManager.findFragmentByTag("active_wallet_dialog") as ActiveWalletDialog? }
        dialog.mBinding.btnConfirm.performClick()
        val setup = await(main, SetupRecoverEmailActivity::class)
        setup.mBinding.b.setText(EMAIL)
        setup.mBinding.j.performClick()
        setup.mBinding.a.setText(until { EmailBinderStandIn.sent["$account $EMAIL"] })
        val submit = setup.findViewById<View>(R.id.flToolbarSubmit)
        until { submit.visibility == View.VISIBLE }
        submit.performClick()
        val confirm = until { setup.supportFragmentManager.fragments.filterIsInstance<TransactionDialog>().firstOrNull() }
        val gas = confirm.childFragmentManager.fragments.first().requireView()
        until { confirm.mBinding.confirmButton.isEnabled && gas.findViewById<View>(R.id.progressBar).visibility != View.VISIBLE }
        assertNotEquals("--", gas.findViewById<TextView>(R.id.tvGasFee).text.toString())
        assertTrue(!gas.findViewById<View>(R.id.ivEditGas).isShown && !gas.findViewById<View>(R.id.llGasLevel).isShown) // the bundler sets the gas
        confirm.mBinding.confirmButton.performClick()
        until { setup.isFinishing }
        val deployed = AaAccountsStandIn.account(EvmNodeStandIn.chain("/"), account)!!
        assertArrayEquals(Hash.sha3(EMAIL.toByteArray()), deployed.emailGuardian)
        assertTrue(EvmNodeStandIn.chain("/").balances[account]!! < ETHER) // the account paid the gas
    }

    /**
     * wallet J18: home finds a recovery of the current AA wallet to another device's key pending; the user stops it
     * with a user operation that the account pays for.
     */
    @Test
    fun stopsForeignRecoveryFromHome() {
        aaChain()
        val account = aaWallet()
        EvmNodeStandIn.fund(account, ETHER)
        AaAccountsStandIn.deploy(EvmNodeStandIn.chain("/"), account, Numeric.hexStringToByteArray(P256KeyManager.getPubKey())).apply {
            emailGuardian = Hash.sha3(EMAIL.toByteArray())
            recoveryTime = BigInteger.valueOf(System.currentTimeMillis() / 1000)
            recoveryKey = ByteArray(64) { 7 }
        }
        val main = start(Intent(app, MainActivity::class.java)) as MainActivity
        val dialog = until { main.supportFragmentManager.findFragmentByTag("stop_recovery_dialog") as StopRecoveryDialog? }
        assertTrue(HomeTest.click(dialog.requireView(), "Stop recovering"))
        val confirm = until { dialog.childFragmentManager.fragments.filterIsInstance<TransactionDialog>().firstOrNull() }
        until { confirm.mBinding.confirmButton.isEnabled }
        confirm.mBinding.confirmButton.performClick()
        until { AaAccountsStandIn.account(EvmNodeStandIn.chain("/"), account)!!.recoveryTime.signum() == 0 }
    }

    /**
     * wallet J44, J25: the AA wallet sends its coin and an ERC-20 token as user operations; the first deploys the
     * account, the bundler runs both on the node, the balances move and the records settle, also after a second AA
     * wallet is made on this device. An operation whose call fails is recorded failed and reported, and the activity
     * screen offers no speed up or cancel of a waiting operation.
     */
    @Test
    fun sendsCoinAndTokenAsUserOperations() {
        aaChain()
        val account = aaWallet()
        val to = "0x8ba1f109551bd432803012645ac136ddd64dba72"
        val contract = "0x00000000000000000000000000000000000000e2"
        EvmNodeStandIn.fund(account, ETHER)
        val token = EvmNodeStandIn.token(contract, "TKN", 18).apply { balances[account] = ETHER }
        val vm = TransferViewModel(app)
        val zero = BigInteger.ZERO
        vm.transferCurrency("1", to, "0.25", "", zero, zero, zero, zero)
        until { vm.successResult.value == "1" }
        // a second AA wallet made on this device leaves the first signing with the device key
        off { WalletHelper.saveWallet(runBlocking { P256AccountManager.createWallet(WalletHelper.generateMnemonic2()) }) }
        vm.transferERC20("2", to, contract, "", "0.5", 18, "TKN", zero, zero, zero, zero)
        until { vm.successResult.value == "2" }
        val chain = EvmNodeStandIn.chain("/")
        assertEquals(ETHER / BigInteger.valueOf(4), chain.balances[to])
        assertEquals(ETHER / BigInteger.TWO, token.balances[to])
        assertEquals(BigInteger.TWO, AaAccountsStandIn.account(chain, account)!!.nonce)
        assertTrue(chain.balances[account]!! < ETHER * BigInteger.valueOf(3) / BigInteger.valueOf(4)) // and its gas
        vm.transferCurrency("3", to, "50", "", zero, zero, zero, zero) // more than the account holds
        until { vm.getTransferError().value == "3" }
        val records = AppDatabase.getInstance(app).actionRecordDao()
        assertEquals(listOf(STATUS_SUCCESS, STATUS_SUCCESS, STATUS_FAILED),
            listOf("1", "2", "3").map { off { records.queryByTimestamp(4689, it) }!!.status })
        off { Web3Delegate.recordAction("4", Numeric.toHexString(ByteArray(32) { 4 }), from = account, to = to, value = "0.1", symbol = "IOTX") }
        val screen = start(Intent(app, ActionRecordActivity::class.java))
        until { "0.1 IOTX" in texts(screen.window.decorView) }
        assertTrue(texts(screen.window.decorView).none { it == "Speed up" || it == "Cancel" })
    }

    companion object {
        const val EMAIL = "owner@mail.example"
        val ETHER: BigInteger = BigInteger.TEN.pow(18)

        // The app's networks and the server's AA config for its chain (4689), with the config's default services.
        fun aaChain() {
            GraphQlStandIn.add("aaConfigs", JSONObject().put("chainId", 4689))
            start(Intent(app, MainActivity::class.java)) // makes the app's key store key on a first start
            NetworkSwitchViewModel(app).apply { loadNetworkFromJson(); loadAAConfig() }
            val db = AppDatabase.getInstance(app)
            until { off { db.networkAAConfigDao().queryByChainId(4689) } }
            until { off { db.rpcNetworkDao().queryRPCNetworkByChainId(4689) } }
        }

        // The user picks the network named name on the network screen.
        fun switchTo(name: String, chainId: Int) {
            val screen = start(Intent(app, NetworkSwitchActivity::class.java))
            until { name in texts(screen.window.decorView) }
            tap(screen.window.decorView, name)
            until { UserStore.getChainId() == chainId }
        }

        // An AA wallet made on this device, current; its account is not deployed yet and has no email bound.
        fun aaWallet(): String = off {
            val wallet = runBlocking { P256AccountManager.createWallet(WalletHelper.generateMnemonic2()) }
            WalletHelper.saveWallet(wallet)
            WalletHelper.activateWallet(wallet)
            wallet.address
        }
    }
}
