/*
 * Shows a centered notice with a title and message that default to string resources, plus a close
 * icon and an OK button. Set title, setMessage and the callbacks before the view is built, because
 * initView copies the texts into the views only once. OK runs onConfirmCallback and then
 * dismisses, while the close icon only dismisses. Either way onDismissCallback runs after the base
 * dismissal.
 */
package io.selnorio.iopay.home.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.blankj.utilcode.util.Utils
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogTipsBinding

class TipsDialog : BaseBindDialog<BaseViewModel, DialogTipsBinding>(R.layout.dialog_tips) {
    /**
     * Read once in initView, so a change made after the view is built is not shown.
     */
    var title: String = Utils.getApp().getString(R.string.note)
    private var message: String = Utils.getApp().getString(R.string.dapp_not_support_bitcoin_network)


    var onDismissCallback: (() -> Unit)? = null
    var onConfirmCallback: (() -> Unit)? = null

    override fun initView() {
        mBinding.closeIcon.setOnClickListener {
            onCancelClicked(it)
        }

        mBinding.okText.setOnClickListener {
            onConfirmClicked(it)
        }

        mBinding.messageText.text = message
        mBinding.titleText.text = title
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        // On OK the confirm callback runs first, and then dismiss leads to onDismissCallback, so
        // both fire in that order.
        onConfirmCallback?.invoke()
        dismiss()
    }

    /**
     * Has effect only when called before initView reads the message.
     */
    fun setMessage(message: String) {
        this.message = message
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        val layoutParams: WindowManager.LayoutParams? = window?.attributes
        window?.setGravity(Gravity.CENTER)
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super.onDismiss, the reverse of SwapTokenDialog's order.
        onDismissCallback?.invoke()
    }
}
