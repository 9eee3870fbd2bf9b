/*
 * Runs a fingerprint check while the dialog is resumed and shows the outcome in its icon and
 * message. onResume starts authentication with a new CancellationSignal, and onPause and onDismiss
 * cancel it. Callback results are posted into two LiveData fields, whose observers are attached
 * once and then update the views. On success the dialog dismisses itself after 200 ms and runs
 * onSuccessAction. showIfNeeded refuses to show for a dying activity, after state is saved, or a
 * second time.
 */
package com.quavotra.lockscreen

import android.content.DialogInterface
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.quavotra.lockscreen.databinding.DialogLockFingerBinding
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindDialog

class LockFingerDialog : BaseBindDialog<BaseViewModel, DialogLockFingerBinding>(R.layout.dialog_lock_finger) {

    /**
     * Carries error, failure and help text alike; postValue lets the callbacks deliver it to
     * observers on the main thread.
     */
    val errorText = MutableLiveData<CharSequence>()
    val successState = MutableLiveData<Boolean>()

    var onDismissAction: (() -> Unit)? = null
    var onSuccessAction: (() -> Unit)? = null

    /**
     * Set before show and never reset, so one instance is shown at most once.
     */
    private var shown = false

    /**
     * Replaced on each startFingerprintAuth, so only the most recent authentication can be
     * cancelled.
     */
    private var cancellationSignal: CancellationSignal? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        cancellationSignal?.cancel()
        onDismissAction?.invoke()
    }

    override fun onPause() {
        super.onPause()
        cancellationSignal?.cancel()
    }

    override fun onResume() {
        super.onResume()
        startFingerprintAuth()
    }

    override fun onStart() {
        super.onStart()
        val attributes = dialog?.window?.attributes
        // The width is the screen minus 80 dp, e.g. 1080 px at 3x density gives 1080 - 240 = 840
        // px.
        attributes?.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(80f)
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes?.windowAnimations = R.anim.fast_fade_in
        dialog?.window?.attributes = attributes
    }

    fun startFingerprintAuth() {
        // Resets to the neutral hint each time authentication restarts, such as after a pause,
        // clearing any earlier error or success look.
        mBinding.ivFingerprint.setImageResource(R.drawable.icon_dialog_finger)
        mBinding.tvMessage.text = getString(R.string.fingerprint_hint_pf)
        mBinding.tvMessage.setTextColor(ContextCompat.getColor(mBinding.tvMessage.context, R.color.color_title))
        FingerprintManagerCompat.from(requireContext()).apply {
            cancellationSignal = CancellationSignal()
            // Passes no crypto object, flags 0 and no handler, so this only checks that an
            // enrolled finger matches.
            authenticate(null, 0, cancellationSignal, object : FingerprintManagerCompat.AuthenticationCallback() {
                override fun onAuthenticationError(errMsgId: Int, errString: CharSequence?) {
                    super.onAuthenticationError(errMsgId, errString)
                    errorText.postValue(errString)
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    errorText.postValue(getString(R.string.fingerprint_not_recognized_pf))
                }

                override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence?) {
                    super.onAuthenticationHelp(helpMsgId, helpString)
                    errorText.postValue(helpString)
                }

                override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult?) {
                    super.onAuthenticationSucceeded(result)
                    successState.postValue(true)
                }
            }, null)

            // Without the hasObservers check, each resume would attach another observer to the
            // dialog's lifecycle, and every message would be handled once per extra observer.
            if (!errorText.hasObservers()) errorText.observe(this@LockFingerDialog) {
                mBinding.ivFingerprint.setImageResource(R.drawable.icon_lock_finger_error)
                mBinding.tvMessage.text = it
                mBinding.tvMessage.setTextColor(ColorUtils.getColor(R.color.color_f4511e))
            }

            if (!successState.hasObservers()) successState.observe(this@LockFingerDialog) {
                mBinding.ivFingerprint.setImageResource(R.drawable.icon_lock_finger_success)
                mBinding.tvMessage.setTextColor(ColorUtils.getColor(R.color.color_009688))
                mBinding.tvMessage.text = getString(R.string.fingerprint_success_pf)
                mBinding.tvMessage.postDelayed({
                    // runCatching swallows any exception from the dismissal or the success
                    // callback; onSuccessAction still runs when the dialog is no longer added.
                    runCatching {
                        if (isAdded) {
                            dismissAllowingStateLoss()
                        }
                        onSuccessAction?.invoke()
                    }
                }, 200)
            }
        }
    }

    fun showIfNeeded(activity: AppCompatActivity) {
        if (activity.isFinishing || activity.isDestroyed) return
        if (!ActivityUtils.isActivityAlive(activity)) return
        if (shown) return
        // show commits a fragment transaction, which throws IllegalStateException once state is
        // saved.
        if (activity.supportFragmentManager.isStateSaved) return
        shown = true
        // The current time in milliseconds is used as the fragment tag.
        show(activity.supportFragmentManager, System.currentTimeMillis().toString())
    }
}
