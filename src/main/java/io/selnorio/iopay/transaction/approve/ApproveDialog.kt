/*
 * Shows a bottom-sheet dialog for confirming a contract approval call, with the spender and amount
 * decoded from the incoming call data. A child GasFragment reports gas values and balance errors
 * back into fields and the confirm button. View-model observers fill the token name, token or NFT
 * details and logos into a fixed five-row table shown through a MultiTypeAdapter. On confirm, the
 * call data is re-encoded if the user edited the amount, then passed to confirmListener with the
 * gas values. dismissListener fires only when the dialog closes without a confirm.
 */
package io.selnorio.iopay.transaction.approve

import android.content.DialogInterface
import android.content.res.Configuration
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import app.math.BigIntegerParser
import app.transfer.ui.ContractEntryAdapter
import app.util.AbiParamDecoder
import rc.Analytics as FirebaseLogger
import app.util.TokenBalanceUtils
import app.utils.ViewUtils
import app.wallet.data.OptionEntry
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.data.db.TokenEntry
import io.selnorio.iopay.databinding.DialogApproveBinding
import io.selnorio.iopay.databinding.ViewPopNftApproveTipsBinding
import io.selnorio.iopay.transaction.approve.viewmodel.CertifiedContractViewModel
import io.selnorio.iopay.transaction.gas.GasFragment
import java.math.BigInteger
import wallet.web3.StakingCallEncoder

// 合约授权弹窗
class ApproveDialog(
    private val toAddress: String,
    private var callData: String,
    private var receiveGasLimit: String,
    private var receiveGasPrice: String,
) :
    BaseBindDialog<CertifiedContractViewModel, DialogApproveBinding>(R.layout.dialog_approve) {

    // 弹窗关闭
    var dismissListener: (() -> Unit)? = null

    // 确认回调
    var confirmListener: ((String, BigInteger, BigInteger, BigInteger, BigInteger, String) -> Unit)? =
        null

    /**
     * Set just before confirmListener runs, so a later onDismiss does not also invoke
     * dismissListener.
     */
    private var confirmed = false

    /**
     * These stay zero until GasFragment's gasChangeCallback fires, and are passed as they stand to
     * confirmListener.
     */
    private var gasLimit: BigInteger = BigInteger.ZERO
    private var gasPrice: BigInteger = BigInteger.ZERO
    private var maxPriorityFee: BigInteger = BigInteger.ZERO
    private var maxFee: BigInteger = BigInteger.ZERO

    /**
     * Always holds exactly five rows. Indices 3 (token) and 4 (amount or NFT id) are replaced in
     * place, so the list must already be filled when the observers or the edit callback write to
     * it.
     */
    private val tableRows = ArrayList<OptionEntry>()

    // 授权合约地址
    private val contractAddress by lazy {
        // Lazy, so it decodes the call data as it is on first read. A later reassignment of
        // callData does not change it.
        AbiParamDecoder.decodeParam(callData, "guy", "wiotx.json")
    }

    // 数量/ID
    private val tokenId by lazy {
        // First read by approveAmount's initializer when the dialog is constructed, so it always
        // reflects the original call data.
        AbiParamDecoder.decodeParam(callData, "wad", "wiotx.json")
    }

    /**
     * If the amount is not a valid integer, runCatching swallows the parse error and the amount
     * goes to TokenBalanceUtils unchanged. Only a value whose hex form is 64 "f" digits (all 256
     * bits set) shows the unlimited label.
     */
    private fun formatAmount(amount: String, decimals: Int): String {
        kotlin.runCatching {
            if (BigInteger(amount).toString(16) == "ffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff") {
                return getString(R.string.unlimited)
            }
        }
        return TokenBalanceUtils.formatAmount(amount, decimals)
    }

    /**
     * The confirm handler compares this with tokenId to tell whether the user edited the amount.
     */
    private var approveAmount: String = tokenId

    /**
     * Non-null while an edit dialog is open. This keeps a second one from opening until its
     * dismissCallback clears it.
     */
    private var editAmountDialog: EditApproveAmountDialog? = null

    private val adapter = MultiTypeAdapter()

    override fun initData() {
        mViewModel.tokenLogo.observe(this) {
            ViewUtils.loadImage(mBinding.ivLogo, it, R.drawable.icon_token_default)
        }

        mViewModel.nftLogo.observe(this) {
            ViewUtils.loadImage(mBinding.ivNftLogo, it, R.drawable.icon_nft_default)
        }

        mViewModel.loadTokenName(toAddress)
        mViewModel.tokenName.observe(this) {
            // An empty name leaves the placeholder row and the header symbol untouched.
            if (it.isNotEmpty()) {
                mBinding.tvTokenSymbol.text = it
                tableRows[3] = OptionEntry(getString(R.string.approve_token), it)
                adapter.notifyItemChanged(3)
            }
        }

        mViewModel.loadTokenIsNft(toAddress)
        mViewModel.tokenEntry.observe(this) {
            // A null token entry is treated as an NFT. Row 4 shows the id, the tips icon and NFT
            // logo frame appear, and the token frame is hidden. The other branch does the reverse
            // and formats the amount with the token's decimals.
            if (it == null) {
                // 是nft
                tableRows[4] = OptionEntry(getString(R.string.token_id_big), getString(R.string.nft_no, tokenId))
                adapter.notifyItemChanged(4)
                ViewUtils.show(mBinding.ivTips)
                ViewUtils.hide(mBinding.flToken)
                ViewUtils.show(mBinding.flNftLogo)
                mViewModel.loadNftLogo(toAddress, tokenId)
            } else {
                tableRows[4] = OptionEntry(getString(R.string.approve_amount), formatAmount(tokenId, it.decimals))
                adapter.notifyItemChanged(4)
                ViewUtils.show(mBinding.flToken)
                ViewUtils.hide(mBinding.flNftLogo)
                mViewModel.loadTokenLogo(toAddress)
            }
        }

        mViewModel.loadCurNetwork()
        mViewModel.curNetwork.observe(this) {
            // A null network falls back to the default icon for both the token and the NFT views.
            ViewUtils.loadImage(mBinding.ivNetwork, it?.logo, R.drawable.ic_network_default)
            ViewUtils.loadImage(mBinding.ivNftNetwork, it?.logo, R.drawable.ic_network_default)
        }

    }

    override fun initView() {
        // gas计算
        childFragmentManager.beginTransaction()
            .add(R.id.flGas,
                GasFragment(toAddress, BigInteger.ZERO, callData, receiveGasLimit, receiveGasPrice).apply {
                    // The callback arguments come in this order: gas limit, gas price, max
                    // priority fee, max fee.
                    this.gasChangeCallback = { gL, gP, mF, m ->
                        this@ApproveDialog.gasLimit = gL
                        this@ApproveDialog.gasPrice = gP
                        this@ApproveDialog.maxPriorityFee = mF
                        this@ApproveDialog.maxFee = m
                    }
                    // When it reports true, the confirm button is disabled and dimmed to half
                    // opacity. When it reports false, the button is re-enabled at full opacity.
                    this.balanceErrorCallback = {
                        this@ApproveDialog.mBinding.btnConfirm.isEnabled = !it
                        this@ApproveDialog.mBinding.btnConfirm.alpha = if (it) 0.5f else 1f
                    }
                })
            .commit()

        mBinding.rvTable.layoutManager = LinearLayoutManager(context)
        val contractEntryAdapter = ContractEntryAdapter()
        contractEntryAdapter.onApproveEditClick = {
            if (editAmountDialog == null) {
                val logo = mViewModel.tokenLogo.value
                val symbol = mViewModel.tokenName.value
                // Falls back to 18 decimals when no token entry has loaded yet, or when the
                // contract was treated as an NFT.
                val decimals = mViewModel.tokenEntry.value?.decimals ?: 18
                editAmountDialog =
                    EditApproveAmountDialog(toAddress, approveAmount, tokenId, logo, symbol, decimals).apply {
                            // Clearing the field on dismiss lets the next edit click open a fresh
                            // dialog.
                            this.dismissCallback = { editAmountDialog = null }
                            // Stores the new raw amount, which the confirm handler then compares
                            // against tokenId, and refreshes row 4.
                            this.amountCallback = {
                                approveAmount = it
                                tableRows[4] = OptionEntry(getString(R.string.approve_amount), formatAmount(it, decimals))
                                adapter.notifyItemChanged(4)
                            }
                        }
                activity?.apply {
                    // A timestamp tag gives each show a distinct fragment tag.
                    editAmountDialog?.show(this.supportFragmentManager, System.currentTimeMillis().toString())
                }
                // Logged only when a new edit dialog is created. The NFT edit event below is
                // logged on every click.
                FirebaseLogger.instance.logEvent("action_swap_approve_amount_edit")
            }
            FirebaseLogger.instance.logEvent("action_nft_approve_contract_edit")
        }
        adapter.register(OptionEntry::class.java, contractEntryAdapter)

        // Rows 3 and 4 start as placeholders. The token-name and token-entry observers later fill
        // them in.
        tableRows.add(OptionEntry(getString(R.string.method), getString(R.string.approve)))
        tableRows.add(OptionEntry(getString(R.string.contract_addr), contractAddress))
        tableRows.add(OptionEntry(getString(R.string.to), toAddress))
        tableRows.add(OptionEntry(getString(R.string.approve_token), ""))
        tableRows.add(OptionEntry("", ""))

        adapter.items = tableRows
        mBinding.rvTable.adapter = adapter

        // Both close and cancel dismiss without confirming, so onDismiss forwards the close to
        // dismissListener.
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        mBinding.ivCancel.setOnClickListener {
            dismiss()
        }

        mBinding.ivTips.setOnClickListener {
            showTooltip(it)
            FirebaseLogger.instance.logEvent("action_nft_approve_title_tooltips")
        }

        // 确定
        mBinding.btnConfirm.setOnClickListener {
            // 自定义了number
            if (approveAmount != tokenId) {
                // An unparsable edited amount is encoded as zero. If encoding throws, the click
                // returns early, leaving confirmed false and not invoking confirmListener.
                kotlin.runCatching {
                    callData = StakingCallEncoder.encodeApprove(
                        contractAddress, BigIntegerParser.parseOrNull(approveAmount) ?: BigInteger.ZERO
                    )
                }.onFailure { return@setOnClickListener }
            }
            confirmed = true
            confirmListener?.invoke(toAddress, gasLimit, gasPrice, maxPriorityFee, maxFee, callData)
        }

    }

    /**
     * The super call runs first. The listener fires only for closes that were not preceded by a
     * confirm.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!confirmed) {
            dismissListener?.invoke()
        }
    }

    override fun onStart() {
        super.onStart()
        val attributes = dialog?.window?.attributes
        // In landscape the window is 80% of the screen width, so a 2400 px wide screen gives 1920
        // px. Portrait fills the width. Both orientations fill the height and anchor to the
        // bottom.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            attributes?.width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
            attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        } else {
            attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        }
        attributes?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = attributes
    }


    /**
     * Each tap creates a new popup below the anchor. Because it is outside-touchable, a touch
     * outside closes it.
     */
    private fun showTooltip(anchor: View) {
        val binding = ViewPopNftApproveTipsBinding.inflate(LayoutInflater.from(context))
        val popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(anchor)
    }

}
