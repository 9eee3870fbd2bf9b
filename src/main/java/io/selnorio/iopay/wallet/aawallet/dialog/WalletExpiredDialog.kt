/*
 * Bottom sheet shown when a wallet has expired, offering four ways out: switching wallet, sending
 * a recovery email, reporting that a recovery email has already arrived, or contacting support by
 * email. Sending loads the current wallet off the main thread and passes its address and email to
 * SendRecoverEmailActivity. The already-received link closes the dialog and posts a
 * RecoveryEmailReceivedEvent on EventBus for whichever subscriber handles it. Most of these
 * actions also log an analytics event.
 */
package io.selnorio.iopay.wallet.aawallet.dialog

import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import org.greenrobot.eventbus.EventBus
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ColorUtils
import com.quavotra.w3bstream.utils.extension.setClickSpan
import app.model.RecoveryEmailReceivedEvent
import rc.Analytics as EventTracker
import app.util.WalletHelper
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogWalletExpiredBinding
import io.selnorio.iopay.wallet.aawallet.SendRecoverEmailActivity
import io.selnorio.iopay.wallet.list.SwitchWalletActivity
import io.selnorio.iopay.wallet.viewmodel.AAWalletViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity

class WalletExpiredDialog :
    BaseBindDialog<AAWalletViewModel, DialogWalletExpiredBinding>(R.layout.dialog_wallet_expired) {

    override fun initData() {
    }

    override fun initView() {
        mBinding.apply {
            btnSwitchWallet.setOnClickListener(this@WalletExpiredDialog::onSwitchWalletClick)
            btnSendEmail.setOnClickListener(this@WalletExpiredDialog::onSendRecoveryEmailClick)
            // The tip is the alert text followed by the received-email text; setClickSpan is given
            // that trailing text, a highlight color and onSpanClick as its click target.
            val spanText = getString(R.string.send_recovery_email_alert) + getString(R.string.have_received_recovery_email)
            tvRecoveryTip.text = spanText.setClickSpan(
                getString(R.string.have_received_recovery_email),
                ColorUtils.getColor(R.color.color_617AFF),
                this@WalletExpiredDialog::onSpanClick
            )
            // LinkMovementMethod is needed so that clickable spans in the TextView receive taps.
            tvRecoveryTip.movementMethod = LinkMovementMethod()
            tvContactUs.setOnClickListener(this@WalletExpiredDialog::onContactUsClick)
        }
    }

    private fun onSwitchWalletClick(view: View?) {
        SwitchWalletActivity.start(requireContext())
        dismiss()
        EventTracker.track("action_home_aa_wallet_expired_switch_wallet")
    }

    private fun onSendRecoveryEmailClick(view: View?) {
        // The analytics event below fires straight away, even if no wallet turns out to be
        // available.
        lifecycleScope.launch {
            // Load the wallet off the main thread
            val wallet = withContext(Dispatchers.IO) {
                WalletHelper.currentWallet
            } ?: return@launch

            requireActivity().startActivity<SendRecoverEmailActivity>(
                "key_wallet_address" to wallet.address,
                "key_wallet_email" to wallet.email,
            )
            dismiss()
        }
        EventTracker.track("action_home_aa_wallet_expired_send_recovery_email")
    }

    private fun onSpanClick() {
        dismiss()
        // Posted to the default EventBus; whichever subscriber receives RecoveryEmailReceivedEvent
        // decides the next step.
        EventBus.getDefault().post(RecoveryEmailReceivedEvent())
    }

    private fun onContactUsClick(view: View?) {
        val uri = Uri.parse("mailto:support@company.example")
        // ACTION_SENDTO with a mailto URI targets email apps, and the chooser, titled with the app
        // name string, lets the user pick one.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SENDTO, uri), getString(R.string.ioPay)))

        EventTracker.track("action_aa_wallet_expired_revocery_contact_us")
    }

    override fun onStart() {
        super.onStart()
        // Full-width dialog anchored to the bottom of the screen
        dialog?.window?.attributes?.apply {
            width = ScreenUtils.getScreenWidth()
            gravity = Gravity.BOTTOM
            // Reassigning the attributes is what makes the window apply the full width and bottom
            // gravity.
            dialog?.window?.attributes = this
        }
    }
}
