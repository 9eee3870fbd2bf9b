/*
 * Lets the user copy a private key either whole or in two halves, with each half masked by
 * asterisks until revealed. The key is split at its midpoint once, when the view is built. Each
 * eye icon switches its half between the mask and the plain text.
 */
package io.selnorio.iopay.wallet.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogCopyPrivateKeyBinding

class CopyPrivateKeyDialog(private val privateKey: String? = "") :
    BaseBindDialog<BaseViewModel, DialogCopyPrivateKeyBinding>(R.layout.dialog_copy_private_key) {

    override fun initView() {
        // The split point is length / 2 rounded down, so a 7-character key gives a 3-character
        // first half and a 4-character second half.
        val s1 = privateKey?.subSequence(0, privateKey.length / 2).toString()
        val s2 = privateKey?.subSequence(privateKey.length / 2, privateKey.length).toString()
        // Each mask has one asterisk per character, so it is the same length as the text it hides.
        val seq1 = "*".repeat(s1.length)
        val seq2 = "*".repeat(s2.length)
        mBinding.tvKey1.text = seq1
        mBinding.tvKey2.text = seq2

        mBinding.btnClose.setOnClickListener { dismiss() }
        mBinding.btnCopy1.setOnClickListener { copyToClipboard(s1) }
        mBinding.btnCopy2.setOnClickListener { copyToClipboard(s2) }
        mBinding.btnCopyAll.setOnClickListener { copyToClipboard(privateKey ?: "") }
        mBinding.ivEye1.setOnClickListener {
            // The visible state is read from the text itself: if the text equals the plain half,
            // the icon flips back to the mask, and otherwise the half is revealed.
            if (mBinding.tvKey1.text == s1) {
                mBinding.ivEye1.setImageResource(R.drawable.icon_eye_close)
                mBinding.tvKey1.text = seq1
            } else {
                mBinding.ivEye1.setImageResource(R.drawable.icon_eye_open)
                mBinding.tvKey1.text = s1
            }
        }
        mBinding.ivEye2.setOnClickListener {
            if (mBinding.tvKey2.text == s2) {
                mBinding.ivEye2.setImageResource(R.drawable.icon_eye_close)
                mBinding.tvKey2.text = seq2
            } else {
                mBinding.ivEye2.setImageResource(R.drawable.icon_eye_open)
                mBinding.tvKey2.text = s2
            }
        }
    }

    private fun copyToClipboard(key: String) {
        // The clipboard service comes from the host activity, and the clip is given no label.
        val clipboard =
            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(null, key)
        clipboard.setPrimaryClip(clip)
        ToastUtils.showShort(R.string.copy_success)
    }

}
