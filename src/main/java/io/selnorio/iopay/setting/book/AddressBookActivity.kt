/*
 * Shows an address book and the user's own wallets, and lets the user pick an address or, in
 * manager mode, add, edit and delete saved entries. Callers launch it through Launcher.start,
 * which stores a shared result callback; picking a row invokes that callback with address, alias
 * and a flag, then finishes. The view model's LiveData fill two MultiTypeAdapters, and each search
 * edit or data change re-queries using the current search text. The stored callback is cleared
 * once the activity is finishing.
 */
package io.selnorio.iopay.setting.book

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.bitcoin.BitcoinBookBinder
import ui.adapter.AddressBookAdapter
import ui.adapter.WalletListAdapter
import com.blankj.utilcode.util.ColorUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.tabs.TabLayout
import app.utils.AdapterUtils
import app.utils.ViewUtils
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.db.AddressBookEntry
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.databinding.ActivityAddressBookBinding
import io.selnorio.iopay.ui.RemoveWarningDialog
import rc.Analytics as FirebaseLogger
import app.util.PageEventUtil
import app.util.WalletHelper

class AddressBookActivity : BaseBindToolbarActivity<AddressBookViewModel, ActivityAddressBookBinding>(R.layout.activity_address_book) {

    val walletAdapter: MultiTypeAdapter = MultiTypeAdapter()
    val bookAdapter: MultiTypeAdapter = MultiTypeAdapter()

    /**
     * Read lazily from the launch intent; a missing extra gives false, which means picker mode.
     */
    private val managerMode by lazy { intent.getBooleanExtra(EXTRA_MANAGER_MODE, false) }

    override fun initData() {
        // Both lists start unfiltered, with an empty query, before their observers are attached.
        mViewModel.getWalletAddress("")
        mViewModel.wallets.observe(this) {
            walletAdapter.items = it
            walletAdapter.notifyDataSetChanged()
        }

        mViewModel.searchAddressBook("")
        mViewModel.addressBookEntries.observe(this) {
            // An empty result hides the toolbar add button and shows the empty placeholder; a
            // non-empty result does the reverse.
            if (it.isEmpty()) {
                setToolbarSubmit(false)
                ViewUtils.visible(mBinding.llEmpty)
            } else {
                setToolbarSubmit(true)
                ViewUtils.gone(mBinding.llEmpty)
            }
            bookAdapter.items = it
            bookAdapter.notifyDataSetChanged()
        }

        // After any add or delete result, the search is repeated with the current text so the list
        // keeps the user's filter.
        mViewModel.operationResult.observe(this) {
            mViewModel.searchAddressBook(mBinding.etSearch.text.toString())
        }
    }

    override fun initView() {
        setToolbarTitle(getString(if (managerMode) R.string.manage_address_book else R.string.address_book))
        setToolbarSubmitImage(R.drawable.icon_add_blue)
        setToolbarSubmitClick {
            // The return callback re-runs the search with the current text so a newly saved entry
            // appears without losing the filter.
            EditAddressBookActivity.open(this) {
                mViewModel.searchAddressBook(mBinding.etSearch.text.toString())
            }

            if (managerMode) {
                FirebaseLogger.logEvent("action_setting_address_book_add")
            } else {
                FirebaseLogger.logEvent("action_send_address_book_add_new_address")
            }
        }

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The wallet list is only filtered in picker mode, because the wallet tab is
                // hidden in manager mode.
                if (!managerMode) {
                    mViewModel.getWalletAddress(s?.toString() ?:"")
                }
                mViewModel.searchAddressBook(s?.toString() ?:"")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        mBinding.llAdd.setOnClickListener {
            EditAddressBookActivity.open(this) {
                mViewModel.searchAddressBook(mBinding.etSearch.text.toString())
            }
            if (managerMode) {
                FirebaseLogger.logEvent("action_setting_address_book_add")
            } else {
                FirebaseLogger.logEvent("action_send_address_book_add_new_address")
            }
        }

        // In manager mode the tabs are hidden, so only the address book list is reachable.
        mBinding.tabs.visibility = if (managerMode) View.GONE else View.VISIBLE
        mBinding.tabs.addTab(mBinding.tabs.newTab().apply {
            view.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        }.setText(R.string.address_book))

        mBinding.tabs.addTab(mBinding.tabs.newTab().apply {
            view.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        }.setText(R.string.my_wallet))
        mBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 is the address book tab; any other position, including a null tab,
                // shows the wallet list and logs the tab event.
                if (tab?.position == 0) {
                    ViewUtils.visible(mBinding.flBook)
                    ViewUtils.gone(mBinding.recyclerViewWallet)
                } else {
                    ViewUtils.gone(mBinding.flBook)
                    ViewUtils.visible(mBinding.recyclerViewWallet)

                    FirebaseLogger.logEvent("action_send_address_my_wallet_tab")
                    PageEventUtil.logEvent("addaddress")
                }
            }

        })

        // The wallet row binder depends on the current chain; both variants return a result only
        // in picker mode.
        if (WalletHelper.isBitcoinChain()) {
            walletAdapter.register(Wallet::class.java, BitcoinBookBinder().apply {
                // A type name such as "Legacy(P2PKH)" gives the alias "Legacy", and a name without
                // "(" is used whole; the third argument is always false here.
                setListener { _, bitcoinWallet ->
                    if (!managerMode) {
                        // Use the part of the type name before "(" as the alias
                        resultCallback?.invoke(bitcoinWallet.bitcoinAddress, bitcoinWallet.typeName.split("(")[0], false)
                        finish()
                    }
                }
            })
        } else {
            walletAdapter.register(Wallet::class.java, WalletListAdapter().apply {
                setOnWalletSelectedListener { address: String, alias: String, flag: Boolean ->
                    if (!managerMode) {
                        resultCallback?.invoke(address, alias, flag)
                        finish()
                    }
                }
            })
        }
        mBinding.recyclerViewWallet.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerViewWallet.adapter = walletAdapter

        val bookListAdapter = AddressBookAdapter(managerMode)
        bookListAdapter.setOnItemClickListener {
            // The adapter's own manager flag comes from managerMode, so a tap returns the entry
            // only in picker mode.
            if (!bookListAdapter.manager) {
                resultCallback?.invoke(it.address, it.name, false)
                finish()
            }
        }
        bookListAdapter.setOnEditClickListener {
            // Editing passes the entry's address so the edit screen opens on that entry; on return
            // the list is searched again.
            EditAddressBookActivity.open(this, it.address) {
                mViewModel.searchAddressBook(mBinding.etSearch.text.toString())
            }
        }
        bookListAdapter.setOnDeleteClickListener { it ->
            val dialog = RemoveWarningDialog(getString(R.string.delete_wallet_confirm, it.name))
            // The row is removed from the adapter first, so it disappears at once, and the view
            // model then deletes it; its operationResult triggers a fresh search.
            dialog.setConfirmAction { dialog.dismiss() ; AdapterUtils.removeIf(bookAdapter) { item: AddressBookEntry -> item.address == it.address}; mViewModel.deleteAddressBook(it)}
            // A tag built from the current time gives each dialog its own fragment tag.
            dialog.show(supportFragmentManager, System.currentTimeMillis().toString())
        }
        bookAdapter.register(AddressBookEntry::class.java, bookListAdapter)
        mBinding.recyclerViewBook.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerViewBook.adapter = bookAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is cleared only when the activity is really finishing, not on a
        // configuration change, so a recreated instance can still deliver the result.
        if (isFinishing) {
            resultCallback = null
        }
    }

    companion object Launcher {
        private const val EXTRA_MANAGER_MODE = "manager"
        /**
         * Held statically, so it outlives the activity instance; each start call replaces any
         * earlier callback.
         */
        private var resultCallback: ((String, String, Boolean) -> Unit)? = null

        fun start(context: Context,
                  manager: Boolean = false,
                  back: ((String, String, Boolean) -> Unit)? = null) {
            // The callback is stored before the activity starts, so it is already in place when a
            // row can be picked.
            this.resultCallback = back
            context.startActivity(Intent(context, AddressBookActivity::class.java).apply {
                putExtra(EXTRA_MANAGER_MODE, manager)
            })
        }
    }
}
