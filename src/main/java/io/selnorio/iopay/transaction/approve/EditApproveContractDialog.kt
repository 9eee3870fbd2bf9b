/*
 * Dialog that shows a contract address and lets the user name it, or only view the name when the
 * contract is certified. Saving calls updateContractName and does not close the dialog. The
 * observer registered in initData reacts to certifiedContractEntry by reading the current field
 * text, passing it to confirmCallback and dismissing. The copy and explorer buttons act on the raw
 * address, and dismissCallback runs on any dismissal.
 */
package io.selnorio.iopay.transaction.approve

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import app.utils.ToastUtils2
import app.utils.ViewUtils
import com.blankj.utilcode.util.ClipboardUtils
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogEditApproverContractBinding
import io.selnorio.iopay.transaction.approve.viewmodel.CertifiedContractViewModel
import app.util.TokenBalanceUtils
import app.util.WalletHelper

/**
 * 编辑合约名称弹窗
 */
class EditApproveContractDialog constructor(
    val contract: String,
    val oldName: String,
    val certified: Boolean = false
) : BaseBindDialog<CertifiedContractViewModel, DialogEditApproverContractBinding>(R.layout.dialog_edit_approver_contract) {

    /**
     * Called only after the view model emits certifiedContractEntry, with the field text at that
     * moment rather than when save was tapped.
     */
    var confirmCallback: ((String) -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null

    override fun initData() {
        mViewModel.certifiedContractEntry.observe(this) {
            // 保存
            val name = mBinding.etName.text.toString()
            confirmCallback?.let {
                it(name)
            }
            dismiss()
        }
    }

    override fun initView() {
        // Certified contracts get a read-only name and no edit row; otherwise the certified panel
        // is hidden with hideInvisible rather than hideGone.
        if (certified) {
            mBinding.tvTitle.text = getString(R.string.view_contract)
            // 显示合约名称
            mBinding.tvName.text = oldName
            ViewUtils.hideGone(mBinding.llEdit)
            ViewUtils.show(mBinding.llCertified)
        } else {
            ViewUtils.show(mBinding.llEdit)
            ViewUtils.hideInvisible(mBinding.llCertified)
        }
        mBinding.tvAddress.text = contract

        // The old name goes into the field only when it differs from abbreviateMiddle(contract, 6,
        // 8), so a name equal to that shortened address leaves the field empty.
        if (TokenBalanceUtils.abbreviateMiddle(contract, 6, 8) != oldName) {
            mBinding.etName.setText(oldName)
        }
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        mBinding.tvSave.setOnClickListener {
            // 保存修改
            val name = mBinding.etName.text.toString()
            // There is no dismiss here; closing waits for the certifiedContractEntry observer.
            mViewModel.updateContractName(contract, name)
        }

        mBinding.ivCopy.setOnClickListener {
            ClipboardUtils.copyText(contract)
            ToastUtils2.showToast(getString(R.string.copy_success))
        }

        mBinding.tvExplorer.setOnClickListener {
            WalletHelper.openInExplorer(contract)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Theme_dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.let { it() }
    }

    override fun onStart() {
        super.onStart()
        val attributes = dialog?.window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = attributes
    }
}
