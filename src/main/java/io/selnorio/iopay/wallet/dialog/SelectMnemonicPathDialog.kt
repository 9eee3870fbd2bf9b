/*
 * Lets the user pick a derivation path from four rows, marking the row that matches the code
 * passed in. setupView sets every row's background from mPath and attaches click handlers. Each
 * handler sends its path code to the listener set through setListener and then dismisses. The
 * listener is optional and must be set before a row is tapped, otherwise a tap only closes the
 * dialog.
 */
package io.selnorio.iopay.wallet.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import io.selnorio.iopay.R
import io.selnorio.iopay.fragment.base.BaseDialogFragment

// Path codes: 1 = EVM, 2 = SelnoRio, 3 = Bitcoin, 5 = Solana
class SelectMnemonicPathDialog(private val mPath: Int) : BaseDialogFragment() {

    /**
     * Receives the chosen path code; stays null until setListener is called.
     */
    private var listener: ((Int) -> Unit)? = null

    override val layoutRes: Int get() {
        return R.layout.dialog_select_mnemonic_path
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        // Highlights the row for the current path with the gradient stroke and gives the others
        // the plain card background. The else branch covers code 2 and any other value,
        // highlighting SelnoRio.
        when(mPath) {
            1 -> {
                view.findViewById<LinearLayout>(R.id.mLlPathEvm).setBackgroundResource(R.drawable.shape_card_back_stroke_gradient)
                view.findViewById<LinearLayout>(R.id.mLlPathBitCoin).setBackgroundResource(R.drawable.shape_card_back)
                view.findViewById<LinearLayout>(R.id.mLlPathSelnorio).setBackgroundResource(R.drawable.shape_card_back)
                view.findViewById<LinearLayout>(R.id.mLlPathSolana).setBackgroundResource(R.drawable.shape_card_back)
            }
            // Example: mPath 3 gives mLlPathBitCoin the gradient stroke and gives the other three
            // rows shape_card_back.
            3 -> {
                view.findViewById<LinearLayout>(R.id.mLlPathEvm).setBackgroundResource(R.drawable.shape_card_back)
                view.findViewById<LinearLayout>(R.id.mLlPathSelnorio).setBackgroundResource(R.drawable.shape_card_back)
                view.findViewById<LinearLayout>(R.id.mLlPathBitCoin).setBackgroundResource(R.drawable.shape_card_back_stroke_gradient)
                view.findViewById<LinearLayout>(R.id.mLlPathSolana).setBackgroundResource(R.drawable.shape_card_back)
            }
            5 -> {
                view.findViewById<LinearLayout>(R.id.mLlPathEvm).setBackgroundResource(R.drawable.shape_card_back)
                view.findViewById<LinearLayout>(R.id.mLlPathSelnorio).setBackgroundResource(R.drawable.shape_card_back)
                view.findViewById<LinearLayout>(R.id.mLlPathBitCoin).setBackgroundResource(R.drawable.shape_card_back)
                view.findViewById<LinearLayout>(R.id.mLlPathSolana).setBackgroundResource(R.drawable.shape_card_back_stroke_gradient)
            }
            else -> {
                view.findViewById<LinearLayout>(R.id.mLlPathEvm).setBackgroundResource(R.drawable.shape_card_back)
                view.findViewById<LinearLayout>(R.id.mLlPathBitCoin).setBackgroundResource(R.drawable.shape_card_back)
                view.findViewById<LinearLayout>(R.id.mLlPathSelnorio).setBackgroundResource(R.drawable.shape_card_back_stroke_gradient)
                view.findViewById<LinearLayout>(R.id.mLlPathSolana).setBackgroundResource(R.drawable.shape_card_back)
            }
        }
        // Handlers are attached whatever mPath is, so tapping the row that is already highlighted
        // still reports its code.
        view.findViewById<LinearLayout>(R.id.mLlPathSelnorio).setOnClickListener(::onSelnorioClicked)
        view.findViewById<LinearLayout>(R.id.mLlPathEvm).setOnClickListener(::onEvmClicked)
        view.findViewById<LinearLayout>(R.id.mLlPathBitCoin).setOnClickListener(::onBitCoinClicked)
        view.findViewById<LinearLayout>(R.id.mLlPathSolana).setOnClickListener(::onSolanaClicked)
    }

    private fun onSelnorioClicked(view: View) {
        // The code is delivered before dismissing; dismissAllowingStateLoss does not throw if the
        // host's state was already saved.
        listener?.invoke(2)
        dismissAllowingStateLoss()
    }

    private fun onEvmClicked(view: View) {
        listener?.invoke(1)
        dismissAllowingStateLoss()
    }

    private fun onBitCoinClicked(view: View) {
        listener?.invoke(3)
        dismissAllowingStateLoss()
    }

    /**
     * Solana reports 5; no row reports 4.
     */
    private fun onSolanaClicked(view: View) {
        listener?.invoke(5)
        dismissAllowingStateLoss()
    }

    /**
     * Returns this so it can be chained onto the constructor call before the dialog is shown; a
     * later call replaces the earlier listener.
     */
    fun setListener(l: (Int) -> Unit): SelectMnemonicPathDialog {
        this.listener = l
        return this
    }


}
