/*
 * Shows a recovery screen for an AA wallet whose address and email arrive as intent extras through
 * start. initView builds a subject line from the P256 public key, the current chain id and the
 * lowercased address. It wires buttons to copy the recipient, copy the subject, or open a mailto
 * chooser carrying that subject. When the user reports having sent the mail, the view model saves
 * the wallet, and the savedWallet observer then finishes every tracked activity and opens
 * MainActivity.
 */
package io.selnorio.iopay.wallet.aawallet

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.databinding.ActivitySendRecoverEmailBinding
import io.selnorio.iopay.wallet.viewmodel.AAWalletViewModel
import io.selnorio.iopay.wallet.web3.aawallet.P256KeyManager
import app.util.ChainRegistry
import rc.Analytics as FirebaseLogger
import app.utils.ToastUtils2
import org.jetbrains.anko.startActivity

/**
 * 发送恢复邮件
 */
class SendRecoverEmailActivity : BaseBindToolbarActivity<AAWalletViewModel, ActivitySendRecoverEmailBinding>(R.layout.activity_send_recover_email) {
    companion object {
        fun start(context: Activity, address: String, email: String) {
            context.startActivity<SendRecoverEmailActivity>(
                "key_wallet_address" to address,
                "key_wallet_email" to email
            )
        }
    }

    /**
     * Both extras fall back to an empty string when missing, so later code never sees null here.
     */
    private val walletAddress by lazy { intent.getStringExtra("key_wallet_address").orEmpty() }
    val walletEmail by lazy { intent.getStringExtra("key_wallet_email").orEmpty() }
    override fun initEvent() {
        mViewModel.savedWallet.observe(this) {
            finishAllAndOpenMain(it)
        }
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.recover_aa_wallet))
        mBinding.f.text = "restore@mailbox.example"
        mBinding.b.setOnClickListener(::onSendEmailClick)
        mBinding.c.setOnClickListener(::onCopyEmailClick)
        mBinding.d.setOnClickListener(::onCopySubjectClick)
        mBinding.a.setOnClickListener(::onHaveSentClick)
        fillEmailBody()
    }

    /**
     * Finishes each activity in the ActivityUtils list, this screen included, and only after that
     * starts MainActivity from this context.
     */
    private fun finishAllAndOpenMain(wallet: Wallet) {
        for (activity in ActivityUtils.getActivityList()) {
            activity?.finish()
        }
        MainActivity.start(this)
    }

    private fun onSendEmailClick(v: View) {
        sendRecoverEmail()
        FirebaseLogger.logEvent("action_wallet_recover_aa_send")
    }

    private fun onCopyEmailClick(v: View) {
        ClipboardUtils.copyText("restore@mailbox.example")
        ToastUtils2.show(getString(R.string.success))
        FirebaseLogger.logEvent("action_wallet_recover_aa_to_email_copy")
    }

    private fun onCopySubjectClick(v: View) {
        // Copies the text that fillEmailBody set on e, so copying by hand yields the same subject
        // the mailto path sends.
        ClipboardUtils.copyText(mBinding.e.text)
        ToastUtils2.show(getString(R.string.success))
        FirebaseLogger.logEvent("action_wallet_recover_aa_subject_copy")
    }

    private fun onHaveSentClick(v: View) {
        // Completion arrives through savedWallet, observed in initEvent, which then leaves this
        // flow for the main screen.
        mViewModel.saveAAWallet(walletAddress, walletEmail, false)
        FirebaseLogger.logEvent("action_wallet_recover_aa_have_sent_email")
    }

    // Recovery subject: "01" + chain id + lowercase account address + encoded public key
    private fun fillEmailBody() {
        // When getPubKey returns null, the let gives null and string concatenation appends the
        // literal text null instead of a hex key.
        val publicKey = P256KeyManager.getPubKey()
        val chainId = ChainRegistry.getCurrentChainId()
        // Lowercasing makes the subject independent of the address's letter case, e.g. 0xAbC1
        // becomes 0xabc1.
        val accountAddress = walletAddress.lowercase()
        val rawData = "01" + chainId + accountAddress + publicKey?.let { ToastUtils2.encodeHex(ToastUtils2.toBytes(it)) }
        mBinding.e.setText(rawData)
    }

    private fun sendRecoverEmail() {
        // ACTION_SENDTO with a mailto URI offers only apps that handle mailto, and the subject
        // comes from e, filled in fillEmailBody.
        val email = Uri.parse("mailto:restore@mailbox.example")
        val emailIntent = Intent(Intent.ACTION_SENDTO, email)
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, mBinding.e.text)
        startActivity(Intent.createChooser(emailIntent, getString(R.string.recover_aa_wallet)))
    }
}
