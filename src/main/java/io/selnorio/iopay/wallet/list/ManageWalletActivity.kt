/*
 * Lists wallets for management in one RecyclerView that mixes key-based wallets and mnemonic
 * groups, and opens the matching detail screen on a tap. A MultiTypeAdapter draws Wallet items
 * with PrivateKeyWalletAdapter and Mnemonic items with MnemonicAdapter. Each emission of
 * walletListLive replaces the whole item list. The view model reloads both sources on every resume
 * and after each search edit, which first stores the keyword in the view model.
 */
package io.selnorio.iopay.wallet.list

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import wallet.ui.MnemonicAdapter
import wallet.ui.PrivateKeyWalletAdapter
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.db.Mnemonic
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.databinding.ActivityManageWalletBinding

class ManageWalletActivity :
    BaseBindToolbarActivity<SwitchWalletViewModel, ActivityManageWalletBinding>(R.layout.activity_manage_wallet) {

    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent(context, ManageWalletActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val adapter = MultiTypeAdapter()
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }
    /**
     * This single lazily created instance is both registered in initView and expanded from the
     * search watcher, so setExpanded reaches the binder that draws the list.
     */
    private val mnemonicBinder: MnemonicAdapter by lazy {
        MnemonicAdapter(manager = true).apply {
            setOnWalletClick { wallet -> onWalletClick(wallet) }
            setOnMnemonicClick { onMnemonicClick(it) }
            setOnExpandListener {
                mBinding.list.smoothScrollToPosition(it)
            }
        }
    }

    override fun initData() {
        mViewModel.walletListLive.observe(this) {
            adapter.items = it
            // Items are replaced wholesale per emission, so the entire list is redrawn rather than
            // diffed.
            adapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.manage_wallet))

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // A non-empty keyword expands the mnemonic binder and shows the clear button, while an
            // empty one collapses it and hides the button. Both lists reload after the keyword is
            // stored.
            override fun afterTextChanged(s: Editable?) {
                mViewModel.searchKeyword = s.toString()
                mnemonicBinder.setExpanded(s.toString().isNotEmpty())
                mBinding.ivDelete.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
                mViewModel.loadPrivateKeyAndAAWallets()
                mViewModel.loadRecoveryWallets()
            }

        })

        // Clearing the text triggers afterTextChanged, which resets the keyword and reloads.
        mBinding.ivDelete.setOnClickListener { mBinding.etSearch.setText("") }

        val walletBinder = PrivateKeyWalletAdapter(true).apply {
            setOnWalletClick { onWalletClick(it) }
        }

        adapter.register(Wallet::class.java, walletBinder)
        adapter.register(Mnemonic::class.java, mnemonicBinder)

        mBinding.list.layoutManager = layoutManager
        mBinding.list.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Reloading on resume picks up changes made on the detail screens.
        mViewModel.loadPrivateKeyAndAAWallets()
        mViewModel.loadRecoveryWallets()
    }

    private fun onWalletClick(wallet: Wallet) {
        // The wallet travels through ManagePrivateKeyActivity's companion field, not the Intent.
        ManagePrivateKeyActivity.start(this, wallet)
    }

    private fun onMnemonicClick(mnemonic: Mnemonic) {
        ManageMnemonicActivity.Launcher.start(this, mnemonic)
    }

}
