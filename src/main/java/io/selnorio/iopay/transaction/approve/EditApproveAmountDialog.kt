/*
 * Bottom sheet that edits a token approval amount and returns it in smallest units. The field
 * starts from oldValue formatted with decimals. The balance button asks the view model for the
 * balance of to, and the observer set in initData overwrites the field when that balance arrives.
 * The default button restores default. Confirm converts the text and passes it to amountCallback
 * before dismissing, and dismissCallback runs on any dismissal.
 */
package io.selnorio.iopay.transaction.approve

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import app.utils.ViewUtils
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogEditApproverAmountBinding
import io.selnorio.iopay.transaction.approve.viewmodel.CertifiedContractViewModel
import app.util.TokenBalanceUtils

/**
 * 编辑授权额度弹窗
 */
class EditApproveAmountDialog constructor(
    val to: String,
    val oldValue: String,
    val default: String,
    val tokenLogo: String?,
    val symbol: String?,
    val decimals: Int
) : BaseBindDialog<CertifiedContractViewModel, DialogEditApproverAmountBinding>(R.layout.dialog_edit_approver_amount) {

    /**
     * Receives the confirmed amount as a smallest-unit string; if it is unset, confirm only closes
     * the dialog.
     */
    var amountCallback: ((String) -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null

    override fun initData() {
        // A null balance leaves the field unchanged.
        mViewModel.tokenBalance.observe(this) {
            it?.let {
                mBinding.etAmount.setText(TokenBalanceUtils.formatWithDecimals(it, decimals))
            }
        }
    }

    override fun initView() {
        ViewUtils.loadImage(mBinding.ivLogo, tokenLogo, R.drawable.icon_token_default)
        mBinding.tvSymbol.text = symbol

        mBinding.etAmount.setText(TokenBalanceUtils.formatWithDecimals(oldValue, decimals))

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        mBinding.tvBalance.setOnClickListener {
            // 获取余额
            mViewModel.loadTokenBalance(to)
        }

        mBinding.tvConfirm.setOnClickListener {
            // 保存修改
            var text = mBinding.etAmount.text.toString()
            // An empty field is sent as zero so the conversion gets a number.
            if (text.isEmpty()) {
                text = "0"
            }
            amountCallback?.let {
                it(TokenBalanceUtils.toSmallestUnit(text, decimals).toString())
            }
            dismiss()
        }

        mBinding.tvDefault.setOnClickListener {
            // 重置为默认
            mBinding.etAmount.setText(
                TokenBalanceUtils.formatWithDecimals(
                    default,
                    decimals
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the frameless style is in place before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.Theme_dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.let { it() }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; it spans the full width at the
        // bottom of the screen.
        val attributes = dialog?.window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = attributes
    }
}
