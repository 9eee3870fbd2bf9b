/*
 * Lets the user choose which wallets to import from a mnemonic passed in the launching intent.
 * Each page derives paths by replacing the last character of the base path with consecutive
 * indexes, builds a wallet for each path off the main thread, and shows them in one
 * MultiTypeAdapter: as plain Wallet rows on the Bitcoin chain, or as selectable
 * SelectMnemonicWalletWrapper rows with balances elsewhere. Taps update the shared wallets field,
 * and checkAuthentication may pass through the lock screen before saveWallet stores the encrypted
 * mnemonic and the wallets, activates the first one and opens SuccessNewActivity. Switching
 * network rebuilds the first page and refreshes balances.
 */
package io.selnorio.iopay.wallet.add

import org.jetbrains.anko.internals.AnkoInternals
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.bitcoin.BitcoinBookBinder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.MultiTypeAdapter
import com.quavotra.lockscreen.LockScreenLauncher
import rc.Analytics as FirebaseLogger
import app.util.TokenBalanceUtils
import app.util.RsaCipher
import app.util.WalletHelper
import app.util.WalletManager
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.BitcoinWallet
import io.selnorio.iopay.data.db.Mnemonic
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.databinding.ActivitySelectMnemonicWalletBinding
import io.selnorio.iopay.network.dialog.NetworkSwitchDialog
import io.selnorio.iopay.ui.NoticePopupWindow
import io.selnorio.iopay.ui.binder.SelectMnemonicWalletBinder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.SelectMnemonicWalletWrapper
import security.LockState as LockScreenState
import app.solana.dialog.SolanaWeb3
import app.utils.ToastUtils2
import app.utils.ViewUtils
import wallet.web3.Web3Delegate
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SelectMnemonicWalletActivity :
    BaseBindToolbarActivity<io.selnorio.base.BaseViewModel, ActivitySelectMnemonicWalletBinding>(R.layout.activity_select_mnemonic_wallet) {

    companion object ActivityLauncher {
        /**
         * The extra keys here must match the ones the lazy fields below read from the intent.
         */
        fun start(context: Activity, mnemonic: String, path: String, pathType: Int) {
            AnkoInternals.internalStartActivity(
                context,
                SelectMnemonicWalletActivity::class.java,
                arrayOf(
                    "key_mnemonic" to mnemonic,
                    "key_path" to path,
                    "key_path_type" to pathType,
                )
            )
        }
    }

    /**
     * A null or blank value makes createMnemonicWallets show an error toast and finish the screen.
     */
    private val mnemonicText: String? by lazy {
        intent.getStringExtra("key_mnemonic")
    }

    /**
     * When no path extra is given, this default is used, and saveWallet maps this exact string to
     * coin type 60.
     */
    private val pathText: String by lazy {
        intent.getStringExtra("key_path") ?: "m/44'/60'/0'/0/0"
    }

    /**
     * Defaults to 1 and is passed unchanged to WalletHelper.createWalletFromMnemonic.
     */
    private val pathType: Int by lazy {
        intent.getIntExtra("key_path_type", 1)
    }

    /**
     * Set once the save starts, so later submit taps or Bitcoin row taps do not save a second
     * time.
     */
    private var authChecked = false

    /**
     * Number of paths derived per page on chains other than Bitcoin.
     */
    private val pageSize = 5

    /**
     * On the Bitcoin chain each page derives only this many paths.
     */
    private val initialPageSize = 1

    /**
     * Overwritten from pathText in saveWallet before use.
     */
    private var coinType = 60

    private val adapter = MultiTypeAdapter()

    /**
     * The current selection, replaced by onSelectionChanged or onWalletSelected and read by
     * checkAuthentication.
     */
    private var wallets = emptyList<Wallet>()

    override fun initData() {
        mBinding.e.isNestedScrollingEnabled = false
        // Wallet rows go to a binder whose listener saves at once, while wrapper rows only change
        // the selection.
        adapter.register(
            Wallet::class.java,
            BitcoinBookBinder().apply { setListener(::onWalletSelected) })
        val selectMnemonicWalletBinder =
            SelectMnemonicWalletBinder().apply { setOnItemClickListener { onSelectionChanged(this) } }
        adapter.register(
            SelectMnemonicWalletWrapper::class.java,
            selectMnemonicWalletBinder
        )
        mBinding.f.adapter = adapter
        // A zero change duration keeps rows from animating each time balance updates call
        // notifyItemRangeChanged.
        mBinding.f.itemAnimator?.changeDuration = 0

        renderNetwork()
        mBinding.d.setOnClickListener(::onNetworkClick)
        mBinding.g.setOnClickListener(::onLoadMoreClick)
        // Builds the first page, starting at index 0.
        createMnemonicWallets(false)
    }

    override fun initView() {
        initToolbar()
        mBinding.a.setOnClickListener(::showNoticePopup)
    }

    /**
     * With no stored wallets (count 0), the save finishes every open activity afterwards, and the
     * lock screen is launched first unless the lock state check is already true. With stored
     * wallets it saves without that step.
     */
    private fun checkAuthentication() {
        lifecycleScope.launch {
            if (wallets.isEmpty()) return@launch
            val existCount = withContext(Dispatchers.IO) {
                AppDatabase.getInstance(Utils.getApp()).walletDao().count()
            }
            // Checked after the database read and before any work, so only the first call that
            // gets here starts a save.
            if (authChecked) return@launch
            showLoading()
            authChecked = true

            if (existCount <= 0) {
                if (!LockScreenState.isLockScreenDataAccessStateSetTrue()) {
                    LockScreenLauncher.launchIfContextAllowed(this@SelectMnemonicWalletActivity) {
                        saveWallet(wallets, true)
                    }
                } else {
                    saveWallet(wallets, true)
                }
            } else {
                saveWallet(wallets)
            }
        }
    }

    private fun initToolbar() {
        setToolbarTitle(getString(R.string.select_wallet))
        setToolbarSubmitText(getString(R.string.next_pf))
        setToolbarSubmitClick {
            checkAuthentication()
        }
        // Submit is off on the Bitcoin chain, where tapping a row saves directly through
        // onWalletSelected.
        setToolbarSubmit(!WalletHelper.isBitcoinChain())
    }

    /**
     * Confirming the popup only finishes this screen.
     */
    private fun showNoticePopup(v: View) {
        NoticePopupWindow(
            null,
            getString(R.string.if_the_wallets_you_are_expecting_are_not_displayed),
            R.drawable.icon_tips_notice,
            { finish() },
            confirmText = getString(R.string.switch_now)
        ).show()
    }

    private fun onNetworkClick(v: View) {
        lifecycleScope.launch {
            val networks = withContext(Dispatchers.IO) {
                AppDatabase.getInstance(Utils.getApp())
                    .rpcNetworkDao().queryAllRPCNetwork()
            }
            // The current time as the fragment tag gives each dialog a distinct tag.
            NetworkSwitchDialog(items = networks, checkWallet = false).apply {
                // Picking a network rebuilds page 0, updates the header and refreshes balances for
                // the adapter's current items.
                onSelected = { network ->
                    setToolbarSubmit(!WalletHelper.isBitcoinChain(network.chainId))
                    createMnemonicWallets(false)
                    renderNetwork(network)
                    fetchBalances(adapter.items, false)
                }
            }.show(supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    private fun onLoadMoreClick(v: View) {
        // These two views are swapped back when createMnemonicWallets completes.
        ViewUtils.hide(mBinding.g)
        ViewUtils.show(mBinding.c)
        createMnemonicWallets(true)
    }

    /**
     * A tapped Bitcoin row becomes the whole selection and goes straight to the save path.
     */
    private fun onWalletSelected(
        wallet: Wallet,
        bitcoinWallet: BitcoinWallet
    ) {
        wallets = listOf(wallet)
        checkAuthentication()
    }

    private fun onSelectionChanged(binder: SelectMnemonicWalletBinder) {
        wallets = binder.getSelectedWallets()
        // Submit is enabled only while at least one wallet is selected.
        setToolbarSubmit(wallets.isNotEmpty())
    }

    fun createMnemonicWallets(loadMore: Boolean) {
        // Any exception in the coroutine shows its message as a toast and hides loading, which
        // leaves the screen usable.
        val onException = object :
            AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable
            ) {
                exception.message?.let { ToastUtils2.showToast(it) }
                hideLoading()
            }
        }
        // Paths are computed before launch from the adapter's item count at the time of the call.
        val pathToAddress = buildAddressPaths(loadMore)
        lifecycleScope.launch(onException) {
            val mnemonic = mnemonicText
            if (mnemonic.isNullOrBlank()) {
                ToastUtils2.showToast(getString(R.string.mnemonic_invalid))
                finish()
                return@launch
            }

            // First wallet index of this page. For example, with 5 rows loaded, load more covers
            // indexes 5 to 9, while a fresh load starts at 0.
            var takeIndex = mBinding.f.adapter?.itemCount ?: 0
            if (!loadMore) {
                takeIndex = 0
                showLoading()
            }
            if (!loadMore) {
                showLoading()
            }
            val wallets = withContext(Dispatchers.IO) {
                val wallets = pathToAddress.mapIndexed { index, path ->
                    val password = TokenBalanceUtils.generatePassword2()
                    // Names are generated up to the end of this page and then sliced, so with 5
                    // existing rows the new wallets take the 6th to 10th names.
                    val walletNames = WalletHelper.generateWalletNames(pathToAddress.size + takeIndex).subList(takeIndex, pathToAddress.size + takeIndex)
                    WalletHelper.createWalletFromMnemonic(
                        mnemonicText!!,
                        path,
                        pathType,
                        password,
                        walletNames[index]
                    )
                }.filterNotNull()
                // first() throws when every derivation returned null, and that exception goes to
                // onException.
                WalletManager.persistWalletChange(wallets.first())

                // Bitcoin keeps raw Wallet rows, while other chains wrap each wallet as
                // unselected.
                if (WalletHelper.isBitcoinChain()) {
                    wallets
                } else {
                    wallets.map {
                        SelectMnemonicWalletWrapper(it, false)
                    }
                }
            }
            var list = wallets
            // On load more the new rows are appended after the existing items.
            if (loadMore) {
                val all = (mBinding.f.adapter as? MultiTypeAdapter)?.items ?: emptyList()
                list = mutableListOf<Any>().apply {
                    addAll(all)
                    addAll(wallets)
                }
            }
            adapter.items = list
            // Equal sizes mean the list was replaced, so it refreshes fully. Otherwise only the
            // tail is inserted, for example at position 5 with a count of 5 after 5 existing rows.
            if (list.size == wallets.size) {
                adapter.notifyDataSetChanged()
            } else {
                adapter.notifyItemRangeInserted(adapter.items.size - wallets.size, wallets.size)
            }
            fetchBalances(wallets, loadMore)
            hideLoading()
            ViewUtils.show(mBinding.g)
            ViewUtils.hide(mBinding.c)
        }
    }

    /**
     * Only wrapper rows get balances. Results are assigned by position, so the fetched list must
     * have the same order and length as selectMnemonicWallets.
     */
    fun fetchBalances(wallets: List<Any>, loadMore: Boolean) {
        if (WalletHelper.isBitcoinChain()) {
            return
        }
        val selectMnemonicWallets = wallets.filterIsInstance<SelectMnemonicWalletWrapper>()
        lifecycleScope.launch {
            // A fresh page first shows "0" for every balance until the fetch returns.
            if (!loadMore) {
                selectMnemonicWallets.forEach {
                    it.wallet.curBalance = "0"
                }
                adapter.notifyItemRangeChanged(0, selectMnemonicWallets.size)
            }
            delay(500)
            val balanceArray = withContext(Dispatchers.IO) {
                // Solana makes one concurrent request per wallet and maps a null result to an
                // empty string. Other chains make one batched call with all addresses.
                if (WalletHelper.isSolanaChain()) {
                    mutableListOf<String>().apply {
                        val deferred = selectMnemonicWallets.map {
                            async {
                                SolanaWeb3.getBalance(
                                    it.wallet.getCurNetworkAddress(),
                                    WalletHelper.getCurrentChainId()
                                )
                            }
                        }
                        // Keep the balances in the order of the wallets they belong to
                        deferred.awaitAll().forEach {
                            add(it?.toString() ?: "")
                        }
                    }
                } else {
                    Web3Delegate.fetchBalances(*selectMnemonicWallets.map { it.wallet.address }
                        .toTypedArray())
                }
            }
            balanceArray.forEachIndexed { index, s ->
                selectMnemonicWallets[index].wallet.curBalance = s.toString()
            }
            // On load more the changed rows are the last N. For example, with 10 items and 5 new,
            // start is 5. Otherwise start is 0.
            val start =
                if (adapter.itemCount > selectMnemonicWallets.size && loadMore) adapter.itemCount - selectMnemonicWallets.size else 0
            adapter.notifyItemRangeChanged(start, selectMnemonicWallets.size)
        }
    }

    /**
     * Uses the given network, or reads the current one on IO. A null result leaves the header
     * unchanged.
     */
    fun renderNetwork(network: RPCNetwork? = null) {
        lifecycleScope.launch {
            val networkTmp = network ?: withContext(Dispatchers.IO) {
                WalletHelper.getCurrentNetwork()
            }
            networkTmp?.let {
                // The flag is set to false every time a network is shown.
                SPUtils.getInstance().put("sp_first_switch_net", false)
                ViewUtils.loadImage(mBinding.b, it.logo, R.drawable.ic_network_default)
                mBinding.h.text = it.name
            }
        }
    }

    /**
     * Only the last character of pathText is replaced. For example, the default path with 5 loaded
     * rows gives paths ending in /5 through /9 on load more.
     */
    fun buildAddressPaths(loadMore: Boolean): List<String> {
        val loadSize = if (WalletHelper.isBitcoinChain()) {
            initialPageSize
        } else {
            pageSize
        }
        var takeIndex = mBinding.f.adapter?.itemCount ?: 0
        if (!loadMore) {
            takeIndex = 0
        }
        // Replace the last index of the derivation path with each wallet index
        return (takeIndex until (loadSize + takeIndex)).map { index ->
            pathText.replaceRange(
                pathText.length - 1,
                pathText.length,
                index.toString()
            )
        }
    }

    fun saveWallet(wallets: List<Wallet>, reboot: Boolean = false) {
        // Only these three exact base paths map to a coin type, and any other path gives 0.
        coinType = when (pathText) {
            "m/44'/501'/0'/0/0" -> 501
            "m/44'/60'/0'/0/0" -> 60
            "m/44'/304'/0'/0/0" -> 304
            else -> 0
        }
        // The analytics event is logged only for coin type 60, with "60" as the path parameter.
        if (coinType == 60) {
            val bundle = Bundle()
            bundle.putString("path", coinType.toString())
            FirebaseLogger.logEventWithParams("action_start_import_recovery_hd", bundle)
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // With an empty selection nothing is saved and no screen opens.
            if (wallets.isEmpty()) return@launch
            val wallet = wallets[0]

            // The mnemonic row takes its id from the first selected wallet and stores
            // RsaCipher-encrypted text.
            val mnemonicEntity = Mnemonic(
                id = wallet.mnemonicId,
                encryptedMnemonic = RsaCipher.encrypt(mnemonicText!!),
                coinType = coinType,
                name = WalletHelper.nextMnemonicName()
            )
            AppDatabase.getInstance(Utils.getApp()).apply {
                mnemonicDao().insertIfNotExists(mnemonicEntity)
            }
            // Aliases are reassigned from the first N generated names, in selection order, not the
            // names shown in the list.
            val walletNames = WalletHelper.generateWalletNames(wallets.size)
            wallets.forEachIndexed { index, w ->
                w.alias = walletNames[index]
                WalletHelper.saveWallet(w)
            }
            // The first selected wallet becomes the active one.
            WalletHelper.activateWallet(wallet)
            withContext(Dispatchers.Main) {
                // With reboot, every activity in ActivityUtils' list is finished before
                // SuccessNewActivity starts with "type_import".
                if (reboot) {
                    ActivityUtils.getActivityList().forEach {
                        it?.finish()
                    }
                }
                SuccessNewActivity.start(this@SelectMnemonicWalletActivity, "type_import")
            }
        }
    }

}
