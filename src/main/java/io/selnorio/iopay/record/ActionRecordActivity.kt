/*
 * Hosts the activities screen. It titles the toolbar, adds a block-explorer shortcut only when
 * UserStore.getAllNetwork() returns false, and embeds ActionRecordFragment, which loads and shows
 * the records themselves.
 */
package io.selnorio.iopay.record

import androidx.lifecycle.lifecycleScope
import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.databinding.ActivityActionRecordBinding
import io.selnorio.iopay.xapp.XAppsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.anko.internals.AnkoInternals as ActivityNavigator
import rc.Analytics as FirebaseLogger
import app.util.GlobalState
import app.util.WalletHelper

class ActionRecordActivity : BaseBindToolbarActivity<BaseViewModel, ActivityActionRecordBinding>(R.layout.activity_action_record) {
    override fun initView() {
        setToolbarTitle(getString(R.string.activities))
        // When getAllNetwork() is true, no submit image or click handler is set, so the toolbar
        // has no explorer action.
        if (!UserStore.getAllNetwork()) {
            setToolbarSubmitImage(R.drawable.icon_action_explorer)
            setToolbarSubmitClick {
                gotoExplorer()
                FirebaseLogger.logEvent("action_activities_page_click_explorer")
            }
        }
        // The fragment gets no arguments, so its chainId falls back to 1 and its contract to an
        // empty string.
        supportFragmentManager.beginTransaction().add(R.id.flLayout, ActionRecordFragment())
            .commitAllowingStateLoss()
    }

    // Opens the current wallet address in the network's block explorer.
    fun gotoExplorer() {
        // The network and wallet lookups, and the activity start, all run inside this
        // Dispatchers.IO coroutine.
        lifecycleScope.launch(Dispatchers.IO) {
            // With no current network the coroutine just ends and nothing opens.
            val network = WalletHelper.getCurrentNetwork() ?: return@launch
            // No separator is inserted before "address/", so the explorer value must end with its
            // own slash. The wallet's current-network address is used first, and the display
            // address only when that is null.
            val url = network.explorer +
                    "address/" + (GlobalState.getWallet()?.getCurNetworkAddress()
                ?: WalletHelper.getCurrentAddressForDisplay())
            ActivityNavigator.internalStartActivity(
                this@ActionRecordActivity,
                XAppsActivity::class.java,
                arrayOf("BROWSER_URL" to url)
            )
        }
    }
}
