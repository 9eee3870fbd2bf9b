/*
 * Asks the user to confirm a dapp's request to move from one chain to another and reports the
 * answer as a result code. setupView reads the chain names, dapp host and logo from the fragment
 * arguments, fills the views and wires the two buttons. Every exit goes through dismissWithResult
 * with RESULT_CODE_CANCEL or RESULT_CODE_SWITCH.
 */
package io.selnorio.iopay.wallet.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import io.selnorio.iopay.R
import io.selnorio.iopay.fragment.base.BaseDialogFragment
import app.utils.ViewUtils

class SwitchNetworkDialog : BaseDialogFragment() {

    override val layoutRes: Int get() {
        return R.layout.dialog_switch_network
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        setupViews(view)
    }

    private fun setupViews(view: View) {
        arguments?.let {
            val fromChain = it.getString(ARG_FROM_CHAIN)
            val toChain = it.getString(ARG_TO_CHAIN)
            val dappHost = it.getString(ARG_DAPP_HOST, "")
            val dappLogo = it.getString(ARG_DAPP_LOGO,"")
            // A missing or blank chain name, or the same chain on both sides, closes the dialog at
            // once with the cancel code before any view is filled.
            if (fromChain.isNullOrBlank()
                || toChain.isNullOrBlank()
                ||fromChain == toChain) {
                dismissWithResult(RESULT_CODE_CANCEL)
                return
            }
            val logoIv = view.findViewById<ImageView>(R.id.mIvLogo)
            ViewUtils.loadImage(logoIv, dappLogo, R.drawable.ic_dapp_placeholder)
            view.findViewById<TextView>(R.id.mTvDappHost).text = dappHost
            // The origin chain is shown twice: next to the dapp host and as the from side.
            view.findViewById<TextView>(R.id.mTvDappChain).text = fromChain
            view.findViewById<TextView>(R.id.mTvFromChain).text = fromChain
            view.findViewById<TextView>(R.id.mTvToChain).text = toChain
            view.findViewById<AppCompatButton>(R.id.mCancel)
                .setOnClickListener(::onCancelClicked)
            view.findViewById<AppCompatButton>(R.id.mConfirm)
                .setOnClickListener(::onConfirmClicked)
        } ?: kotlin.run {
            dismissWithResult(RESULT_CODE_CANCEL)
        }
    }

    private fun onCancelClicked(view: View) {
        dismissWithResult(RESULT_CODE_CANCEL)
    }

    private fun onConfirmClicked(view: View) {
        dismissWithResult(RESULT_CODE_SWITCH)
    }

    companion object {
        private const val ARG_FROM_CHAIN = "key_from_chain"
        private const val ARG_TO_CHAIN = "key_to_chain"
        private const val ARG_DAPP_HOST = "key_dapp_host"
        private const val ARG_DAPP_LOGO = "key_dapp_logo"

        const val RESULT_CODE_CANCEL = 500
        const val RESULT_CODE_SWITCH = 200

    }

}
