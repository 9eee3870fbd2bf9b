/*
 * Shows the DApps the current wallet has trusted and lets the user remove one of them or all of
 * them. loadDapps reads the records on the IO dispatcher, then on the main thread either shows the
 * list with a new adapter or shows the empty view. Clearing everything needs a confirm popup
 * first, then deletes on an Anko background thread and reloads on the UI thread. A single delete
 * goes through DeleteDappListener, which deletes in the background and then calls loadDapps again.
 */
package io.selnorio.iopay.setting

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.Utils
import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.TrustDapp
import io.selnorio.iopay.databinding.ActivityDappAuthBinding
import io.selnorio.iopay.ui.DappAuthAdapter
import io.selnorio.iopay.ui.NoticePopupWindow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import org.jetbrains.anko.doAsync
import app.util.WalletHelper

/**
 * 清除授权缓存
 */
class DAppAuthActivity : BaseBindToolbarActivity<BaseViewModel, ActivityDappAuthBinding>(R.layout.activity_dapp_auth) {
    /**
     * The toolbar submit button is the clear-all trigger. The list is loaded here once, and again
     * after every delete.
     */
    override fun initView() {
        setToolbarTitle(getString(R.string.clear_auth_cache))
        setToolbarSubmitText(getString(R.string.clear_all))
        setToolbarSubmitClick { onClearClick() }

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.recyclerView.layoutManager = layoutManager
        loadDapps()
    }

    /**
     * Runs on the doAsync background thread, so the database work stays off the main thread.
     * deleteAll gets no wallet address, unlike the query in loadDapps.
     */
    private fun deleteAllAndRefresh(ctx0: AnkoAsyncContext<DAppAuthActivity>) {
        val database: AppDatabase = AppDatabase.getInstance(this)
        database.trustDapp()
            .deleteAll()
        // Reload the list back on the UI thread
        ctx0.uiThread { loadDapps() }
    }

    /**
     * Nothing is deleted here. Deletion starts only when the popup's callback runs
     * confirmClearAll.
     */
    private fun onClearClick() {
        val confirmMessage = getString(R.string.clear_trust_confirm)
        val popupWindow: NoticePopupWindow =
            NoticePopupWindow(null, confirmMessage, null, { confirmClearAll() })
        popupWindow.show()
    }

    private fun confirmClearAll() {
        doAsync { deleteAllAndRefresh(this) }
    }

    /**
     * A new adapter is built on every reload, which drops the old adapter along with its delete
     * listener.
     */
    private fun loadDapps() {
        lifecycleScope.launch {
            val dapps = withContext(Dispatchers.IO) {
                // With no current wallet the query is skipped and an empty array comes back, so
                // the empty view is shown.
                val wallet = WalletHelper.getCurrentWallet() ?: return@withContext arrayOf<TrustDapp>()
                if (WalletHelper.isBitcoinSelected()) {
                    // If Bitcoin is selected but the wallet has no Bitcoin wallet, the query runs
                    // with an empty address.
                    AppDatabase.getInstance(Utils.getApp()).trustDapp().queryAllTrustDapp(wallet.getBitcoinWallet()?.bitcoinAddress ?: "")
                } else {
                    AppDatabase.getInstance(Utils.getApp()).trustDapp().queryAllTrustDapp(wallet.address)
                }
            }
            if (dapps.isNotEmpty()) {
                mBinding.recyclerView.visibility = View.VISIBLE
                mBinding.noHistory.visibility = View.GONE
                val adapter = DappAuthAdapter(dapps)
                mBinding.recyclerView.adapter = adapter
                adapter
                    .setItemDelClickListener(
                        DeleteDappListener(
                            this@DAppAuthActivity
                        )
                    )
            } else {
                mBinding.recyclerView.visibility = View.GONE
                mBinding.noHistory.visibility = View.VISIBLE
            }
        }
    }

    private class DeleteDappListener(private val activity: DAppAuthActivity) :
        DappAuthAdapter.ItemDelClickListener {
        override fun onItemDelete(trustDapp: TrustDapp) {
            doAsync { deleteDapp(trustDapp, activity, this) }
        }

        /**
         * Runs on the Anko background thread.
         */
        private fun deleteDapp(dapp: TrustDapp, activity: DAppAuthActivity, ctx0: AnkoAsyncContext<DeleteDappListener>) {
            val database: AppDatabase = AppDatabase.getInstance(Utils.getApp())
            database.trustDapp().delete(dapp)
            // This is called off the main thread, but loadDapps only launches a coroutine in
            // lifecycleScope, which dispatches to the main thread. Its view updates therefore
            // still happen on the UI thread.
            activity.loadDapps()
        }
    }
}
