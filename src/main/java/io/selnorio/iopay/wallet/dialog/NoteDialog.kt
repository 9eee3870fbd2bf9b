/*
 * Shows a centered, full-width message dialog whose icon, title, message and button label start
 * from app resources and can be replaced through setters. The setters only store values, and
 * initView copies them into the binding, so they must be called before the view is created. After
 * any dismissal, including after the action callback, onDismiss runs the dismiss callback.
 */
package io.selnorio.iopay.wallet.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogNoteBinding

class NoteDialog : BaseBindDialog<BaseViewModel, DialogNoteBinding>(R.layout.dialog_note) {
    private var dismissCallback: (() -> Unit)? = null
    private var actionCallback: (() -> Unit)? = null
    private var iconRes: Int = R.drawable.ic_note
    /**
     * These defaults are read from the application context when the object is constructed.
     */
    private var titleText: String = Utils.getApp().getString(R.string.note)
    private var messageText: String = Utils.getApp().getString(R.string.dapp_not_support_bitcoin_network)
    private var buttonText: String = Utils.getApp().getString(R.string.ok)

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onActionClick(view: View) {
        actionCallback?.invoke()
        dismiss()
    }

    override fun initView() {
        mBinding.c.setOnClickListener(::onCloseClick)
        mBinding.a.setOnClickListener(::onActionClick)
        mBinding.b.setImageResource(iconRes)
        mBinding.e.text = titleText
        mBinding.d.text = messageText
        mBinding.a.text = buttonText
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start. Each step is null-safe, so a missing dialog or window leaves
        // the layout unchanged.
        val window = dialog?.window
        val attrs = window?.attributes
        window?.setGravity(Gravity.CENTER)
        attrs?.width = WindowManager.LayoutParams.MATCH_PARENT
        attrs?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = attrs
    }

    fun setButtonText(text: String) {
        buttonText = text
    }

    fun setIconRes(res: Int) {
        iconRes = res
    }

    fun setTitle(title: String) {
        titleText = title
    }

    fun setContent(text: String) {
        messageText = text
    }

    fun show() {
        // Returns silently when there is no top activity or it is not an AppCompatActivity. The
        // current-time tag gives each shown instance its own fragment tag.
        val activity = ActivityUtils.getTopActivity() as? AppCompatActivity ?: return
        if (ActivityUtils.isActivityAlive(activity)) {
            show(activity.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    fun setDismissCallback(callback: (() -> Unit)?) {
        dismissCallback = callback
    }

    fun setConfirmListener(callback: (() -> Unit)?) {
        actionCallback = callback
    }

}
