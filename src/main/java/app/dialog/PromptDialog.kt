/*
 * Shows a prompt with a title, message, confirm button and optional close icon. All setters return
 * the dialog so they can be chained before show.
 */
package app.dialog

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import app.utils.ViewUtils
import io.selnorio.iopay.R

class PromptDialog(context: Context) : BaseDialog(context, R.layout.dialog_prompt) {

    private val mTvTitle: TextView = findView(R.id.mTvTitle)
    private val mIvClose: View = findView(R.id.mIvClose)
    private val mTvContent: TextView = findView(R.id.mTvContent)
    private val mTvConfirm: TextView = findView(R.id.mTvConfirm)
    private val mTvCaption: TextView = findView(R.id.mTvCaption)

    init {
        // This stays active even when setCloseable(false) hides the icon, because a hidden view
        // gets no clicks.
        mIvClose.setOnClickListener{
            dismissDialog()
        }
    }

    fun setCloseable(closeable: Boolean): PromptDialog {
        setCancelable(closeable)
        if(closeable) {
            ViewUtils.setVisible(mIvClose)
        } else {
            ViewUtils.setGone(mIvClose)
        }
        // Returning true consumes the back key. When closeable is false the back key is swallowed,
        // for both press and release, and the dialog stays open. This also replaces any other key
        // listener.
        dialog.setOnKeyListener { _, keyCode, event ->
            if(event.keyCode == KeyEvent.KEYCODE_BACK) {
                !closeable
            } else false
        }
        return this
    }

    fun setContent(content: String): PromptDialog {
        mTvContent.text = content
        return this
    }

    fun setConfirm(positive: String, onConfirmClick: (() -> Unit)?): PromptDialog {
        mTvConfirm.text = positive
        mTvConfirm.setOnClickListener {
            // The callback runs before dismissal. A null callback still closes the dialog.
            onConfirmClick?.invoke()
            dismissDialog()
        }
        return this
    }

    fun setTitle(title: String): PromptDialog {
        mTvTitle.text = title
        return this
    }
}
