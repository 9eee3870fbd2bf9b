/*
 * Shows a fixed-size, centred failure dialog. Its confirm button runs an optional retry action and
 * then closes the dialog, while the close icon only dismisses it.
 */
package io.selnorio.iopay.wallet.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import app.utils.NumberFormatUtils
import io.selnorio.iopay.R

class FailureAlertDialog : DialogFragment() {

    /**
     * The caller sets this before showing the dialog; when it is null, confirm just dismisses.
     */
    var retryAction: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which calling it in onCreate guarantees.
        setStyle(STYLE_NO_FRAME, R.style.Theme_dialog)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has started, so gravity and a 300 by 278 size,
        // passed through NumberFormatUtils.intToPixels, are applied here.
        dialog?.window?.apply {
            val params = attributes
            params?.gravity = Gravity.CENTER
            setLayout(NumberFormatUtils.intToPixels(300), NumberFormatUtils.intToPixels(278))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_failure_alert, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 关闭
        view.findViewById<ImageView>(R.id.mIvClose).setOnClickListener {
            onCloseClick(it)
        }

        // 点击确认按钮
        view.findViewById<AppCompatButton>(R.id.mBtnConfirm).setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun onCloseClick(it: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(it: View) {
        // The retry action runs before the dismiss, so it executes while the dialog is still
        // attached.
        retryAction?.invoke()
        dismissAllowingStateLoss()
    }

}
