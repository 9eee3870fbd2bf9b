/*
 * Lists the user's wallets and lets them pick one, either handing the choice to a caller-supplied
 * callback or activating it for the app. Intent extras written by start() select a SelnoRio-only
 * mode, which hides the add and manage controls and passes the flag and address into both row
 * adapters. The view model's walletListLive feeds one MultiTypeAdapter that draws Wallet items
 * with PrivateKeyWalletAdapter and Mnemonic items with MnemonicAdapter. Search edits and every
 * onResume reload both wallet lists.
 */
package io.selnorio.iopay.wallet.list

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.quavotra.w3bstream.utils.extension.setClickSpan
import io.selnorio.base.bindbase.BaseBindActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.Mnemonic
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.databinding.ActivitySwitchWalletBinding
import io.selnorio.iopay.wallet.add.WalletAddActivity
import app.utils.hide
import app.utils.show
import app.util.WalletHelper
import wallet.ui.MnemonicAdapter
import wallet.ui.PrivateKeyWalletAdapter

class SwitchWalletActivity :
    BaseBindActivity<SwitchWalletViewModel, ActivitySwitchWalletBinding>(R.layout.activity_switch_wallet) {
    private val adapter = MultiTypeAdapter()
    /**
     * Lazy because the activity's intent can only be read once the activity exists, not while its
     * fields are constructed.
     */
    private val isIoWallet by lazy { intent.getBooleanExtra(IO_WALLET, false) }
    private val ioAddress by lazy { intent.getStringExtra(IO_ADDRESS) }

    private val layoutManager by lazy { LinearLayoutManager(this) }
    /**
     * Lazy and kept as a field so the search watcher can toggle its expansion and the same
     * instance can be registered for Mnemonic rows; expanding a group scrolls that row into view.
     */
    private val mnemonicAdapter by lazy {
        MnemonicAdapter(false, isIoWallet, ioAddress).apply {
            setOnWalletClick {
                returnWallet(it)
            }
            setOnExpandListener { position ->
                mBinding.recyclerView.smoothScrollToPosition(position)
            }
        }
    }

    override fun initData() {
        mViewModel.walletListLive.observe(this) {
            // Each emission replaces the whole item list and redraws every row.
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        // Passes the SelnoRio-only flag to the view model so its loads can filter on it.
        mViewModel.selnorioOnly = isIoWallet

        mBinding.ivSetting.visibility = if (isIoWallet) View.GONE else View.VISIBLE
        mBinding.tvAddWallet.visibility = if (isIoWallet) View.GONE else View.VISIBLE

        // Remind about backing up keys once 30 days have passed since the last reminder
        val showBackupWarning = System.currentTimeMillis() - UserStore.remainGoBackupTime > 30L * 24 * 3600 * 1000
        // The L suffix keeps the arithmetic in Long: 30 × 24 × 3600 × 1000 = 2,592,000,000 ms,
        // which is above Int's maximum of 2,147,483,647.
        if (showBackupWarning) {
            val goBackUpSsb = getString(R.string.check_backup_private_keys_mnemonics, getString(R.string.go_back_up))
            // Only the "go back up" substring of the message becomes a clickable span in the
            // accent colour.
            mBinding.warningText.text = goBackUpSsb.setClickSpan(
                getString(R.string.go_back_up),
                ColorUtils.getColor(R.color.color_855eff)
            ) {
                goBackUpClick()
            }
            // Without a LinkMovementMethod the TextView does not pass taps to the click span.
            mBinding.warningText.movementMethod = LinkMovementMethod()
            mBinding.ivWarningClose.show()
            mBinding.ivWarningClose.setOnClickListener {
                mBinding.llWarning.hide()
                // Dismissing restarts the 30-day countdown.
                UserStore.remainGoBackupTime = System.currentTimeMillis()
            }
        }
        // In SelnoRio-only mode the warning row is shown even without a due reminder; then its text
        // and close button are not set here.
        mBinding.llWarning.visibility = if (isIoWallet || showBackupWarning) View.VISIBLE else View.GONE


        mBinding.toolbarTitle.text = getString(R.string.wallets)
        mBinding.backButton.setOnClickListener {
            finish()
        }

        mBinding.tvAddWallet.setOnClickListener {
            WalletAddActivity.start(this)
        }

        mBinding.ivSetting.setOnClickListener {
            ManageWalletActivity.start(this)
        }

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The keyword is stored before the two reloads below so that they use the new
                // text.
                mViewModel.searchKeyword = s.toString()
                // Mnemonic groups stay expanded while a search is active, so matching wallets
                // inside them are visible.
                mnemonicAdapter.setExpanded(s.toString().isNotEmpty())
                mBinding.ivDelete.visibility = if (s.toString().isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                mViewModel.loadPrivateKeyAndAAWallets()
                mViewModel.loadRecoveryWallets()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        mBinding.ivDelete.setOnClickListener {
            // Clearing the text fires the watcher above, which resets the keyword, hides this
            // button and reloads.
            mBinding.etSearch.setText("")
        }

        // Wallet items are drawn with the type label shown and manager mode off; a tap goes
        // through returnWallet, the same as a tap on a mnemonic row.
        adapter.register(
            Wallet::class.java,
            PrivateKeyWalletAdapter(
                manager = false,
                ioWallet = isIoWallet,
                ioAddress = ioAddress,
                showType = true
            ).apply {
                setOnWalletClick {
                    returnWallet(it)
                }
            })
        adapter.register(Mnemonic::class.java, mnemonicAdapter)

        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter
    }

    /**
     * Following the link restarts the 30-day countdown, just as closing the warning does.
     */
    private fun goBackUpClick() {
        ManageWalletActivity.start(this)
        UserStore.remainGoBackupTime = System.currentTimeMillis()
    }

    fun returnWallet(wallet: Wallet) {
        // The static callback is cleared before it is invoked, so it fires only once and is not
        // kept after this screen closes.
        if (ioBack != null) {
            val callback = ioBack
            ioBack = null
            callback?.invoke(wallet)
            finish()
        } else {
            // Without a callback, activation and finish happen only inside the block given to
            // showUnsupportedNetworkNotice.
            WalletHelper.showUnsupportedNetworkNotice(wallet) {
                WalletHelper.activateWallet(wallet)
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume keeps the list current after returning from screens opened
        // here.
        mViewModel.loadPrivateKeyAndAAWallets()
        mViewModel.loadRecoveryWallets()
    }

    companion object {
        private const val IO_WALLET = "ioWallet"
        private const val IO_ADDRESS = "ioAddress"

        /**
         * The callback cannot travel in an Intent, so it is stored in the companion before the
         * activity starts; each call replaces any callback that is still pending.
         */
        fun start(
            context: Context,
            manager: Boolean = false,
            ioWallet: Boolean = false,
            ioAddress: String = "",
            ioBack: ((Wallet) -> Unit)? = null
        ) {
            val intent = Intent(context, SwitchWalletActivity::class.java)
            intent.putExtra("manager", manager)
            intent.putExtra(IO_WALLET, ioWallet)
            intent.putExtra(IO_ADDRESS, ioAddress)
            this.ioBack = ioBack
            context.startActivity(intent)
        }

        /**
         * Process-wide slot for the pending selection callback; null means a tap activates the
         * wallet instead.
         */
        var ioBack: ((Wallet) -> Unit)? = null
    }
}
