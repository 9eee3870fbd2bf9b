/*
 * Hosts a single SwapFragment under a toolbar and passes it a chain id and from and to addresses
 * read from the launching intent. The companion's start method builds that intent with the same
 * keys and launches the activity.
 */
package io.selnorio.iopay.home

import android.content.Context
import android.content.Intent
import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.databinding.ActivitySwapBinding

class SwapActivity : BaseBindToolbarActivity<BaseViewModel, ActivitySwapBinding>(R.layout.activity_swap) {

    private val chainId by lazy {
        // Falls back to 4689 both when the extra is missing and when the intent is null.
        intent?.getIntExtra(KEY_CHAIN_ID, 4689) ?: 4689
    }

    private val fromAddress by lazy {
        // Null when the launcher passed no address.
        intent?.getStringExtra(KEY_FROM)
    }

    private val toAddress by lazy {
        intent?.getStringExtra(KEY_TO)
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.xrc_swap))
        val fg = SwapFragment.newInstance(chainId, fromAddress, toAddress)
        // Runs synchronously and does not throw if state has already been saved, at the risk of
        // losing the transaction on restore.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.flLayout, fg)
            .commitNowAllowingStateLoss()
    }

    companion object {
        private const val KEY_CHAIN_ID = "key_chain_id"
        private const val KEY_FROM = "key_from"
        private const val KEY_TO = "key_to"

        /**
         * to defaults to an empty string rather than null, while from must be given explicitly.
         */
        fun start(context: Context, chainId: Int, from: String?, to: String? = "") {
            val intent = Intent(context, SwapActivity::class.java)
            intent.putExtra(KEY_CHAIN_ID, chainId)
            intent.putExtra(KEY_FROM, from)
            intent.putExtra(KEY_TO, to)
            context.startActivity(intent)
        }
    }
}
