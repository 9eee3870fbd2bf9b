/*
 * Shows a network's name, RPC URL, chain ID and symbol, all read from the fragment arguments, and
 * asks the user to add it. Tapping the detail text opens the block explorer URL in the in-app
 * browser. Each button closes the dialog with its own result code.
 */
package io.selnorio.iopay.wallet.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import io.selnorio.iopay.R
import io.selnorio.iopay.fragment.base.BaseDialogFragment
import io.selnorio.iopay.xapp.XAppsActivity
import org.jetbrains.anko.internals.AnkoInternals

class AddNetworkDialog : BaseDialogFragment() {
    override val layoutRes: Int
        get() = R.layout.dialog_add_network

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        // If no arguments were set, the fields stay as the layout defines them and the detail text
        // gets no click handler, but both buttons still work.
        arguments?.let { bundle ->
            val chainId = bundle.getInt("KEY_CHAIN_ID")
            // Missing string keys fall back to empty strings, while a missing chain ID reads as 0.
            val chainName = bundle.getString("KEY_CHAIN_NAME", "")
            val chainUrl = bundle.getString("KEY_CHAIN_RPC_URL", "")
            val blockUrl = bundle.getString("KEY_BLOCK_EXPLORER_URL", "")
            val chainSymbol = bundle.getString("KEY_CHAIN_SYMBOL", "")
            view.findViewById<TextView>(R.id.mTvNetwork).text = chainName
            view.findViewById<TextView>(R.id.mTvRpcUrl).text = chainUrl
            view.findViewById<TextView>(R.id.mTvChainId).text = chainId.toString()
            view.findViewById<TextView>(R.id.mTvSymbol).text = chainSymbol
            // The explorer URL goes to the browser activity under the BROWSER_URL extra, even when
            // it is empty.
            view.findViewById<TextView>(R.id.mTvDetail).setOnClickListener {
                AnkoInternals.internalStartActivity(
                    requireActivity(),
                    XAppsActivity::class.java,
                    arrayOf("BROWSER_URL" to blockUrl)
                )
            }
        }
        view.findViewById<AppCompatButton>(R.id.mCancel).setOnClickListener {
            // Cancel passes 500 and confirm passes 200; whoever handles the result tells the two
            // choices apart by these codes.
            dismissWithResult(500)
        }
        view.findViewById<AppCompatButton>(R.id.mConfirm).setOnClickListener {
            dismissWithResult(200)
        }
    }

    companion object {

    }
}
