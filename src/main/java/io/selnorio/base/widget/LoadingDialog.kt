/*
 * Shows a loading dialog over whichever AppCompatActivity is on top. A private showing flag makes
 * extra show() calls do nothing while it is up. The flag is set just before the fragment is added
 * and is cleared on both dismiss paths, and isShowing reads it.
 */
package io.selnorio.base.widget

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import io.selnorio.base.BaseViewModel
import io.selnorio.base.R
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.base.databinding.DialogLoadingBinding

class LoadingDialog : BaseBindDialog<BaseViewModel, DialogLoadingBinding>(R.layout.dialog_loading) {

    private var showing = false
    var dismissOnClick = false

    override fun initView() {
        // showing is already true when the view is built, because show() sets it first, so the
        // tap-to-dismiss listener is attached only if dismissOnClick was set before show().
        if (dismissOnClick && showing) {
            mBinding.root.setOnClickListener { dismiss() }
        }
    }

    fun show() {
        val activity = ActivityUtils.getTopActivity()
        if (activity !is AppCompatActivity) {
            return
        }
        if (activity.isFinishing || activity.isDestroyed || !ActivityUtils.isActivityAlive(activity)) {
            return
        }
        // A normal commit after the state is saved would throw, so the request is dropped instead.
        if (showing || activity.supportFragmentManager.isStateSaved) {
            return
        }
        showing = true
        show(activity.supportFragmentManager, System.currentTimeMillis().toString())
    }

    override fun dismiss() {
        showing = false
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        showing = false
        super.onDismiss(dialog)
    }

    val isShowing: Boolean get() = showing
}
