/*
 * Lets the user resubmit a recorded transaction with a higher fee, showing its current and
 * proposed total gas cost. The init block first raises the record's stored max and priority fees
 * by 1.25; initView shows both totals, and initData asks GasViewModel for a gas tracker using the
 * record's gas limit. initEvent observes the tracker and may raise the proposed fee to the market
 * or high fee, and either edit dialog can replace it. On confirm, the chosen value is written into
 * the record's gasPrice and one TransferViewModel transfer call is picked by record type and
 * contract. The dialog closes when successResult emits.
 */
package io.selnorio.iopay.record.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.ActionRecordEntry
import io.selnorio.iopay.databinding.DialogSpeedUpBinding
import io.selnorio.iopay.transaction.EditGas1559Dialog
import io.selnorio.iopay.transaction.gas.GasViewModel
import io.selnorio.iopay.wallet.dialog.EditGasDialog
import io.selnorio.iopay.wallet.viewmodel.TransferViewModel
import app.utils.toDecimal
import app.wallet.data.GasTrackerWrapper
import app.util.TokenBalanceUtils
import app.util.WalletHelper
import java.math.BigDecimal
import java.math.BigInteger

class SpeedUpDialog(private val actionRecordEntry: ActionRecordEntry) : BaseBindDialog<TransferViewModel, DialogSpeedUpBinding>(R.layout.dialog_speed_up) {
  /**
   * Created on first use in initData or initEvent; scoped to this dialog and added as a lifecycle
   * observer.
   */
  private val mGasViewModel: GasViewModel by lazy { createGasViewModel() }
  /**
   * Handed unchanged to EditGas1559Dialog as its starting mode; nothing here reassigns it.
   */
  private var gasMode = 2
  /**
   * Parsed once in init from the record; zero when the record's value is missing or not an
   * integer.
   */
  private val maxFeePerGas: BigInteger
  private val maxPriorityFee: BigInteger
  /**
   * Starts at 1.25 times the recorded max fee. The tracker may raise it and the 1559 edit dialog
   * may replace it; it is passed as the max fee to every transfer call.
   */
  private var bumpedMaxFee: BigDecimal
  private var bumpedPriorityFee: BigDecimal
  /**
   * The fee value that confirm submits, kept in step with whatever the "after" row last showed.
   */
  private var afterGasValue: BigDecimal = BigDecimal.ZERO

  override fun initView() {
    mBinding.tvTitle.text = if (actionRecordEntry.cancel) {
      Utils.getApp().getString(R.string.speed_up_cancellation)
    } else {
      Utils.getApp().getString(R.string.speed_up)
    }
    // Current gas
    var suggestGas = maxFeePerGas
    // A record without a 1559 max fee falls back to its legacy gasPrice for the current-cost row.
    if (suggestGas == BigInteger.ZERO) {
      suggestGas = actionRecordEntry.gasPrice.toDecimal().toBigInteger()
    }
    updateGasText(mBinding.tvGasValue, mBinding.tvGasSub, suggestGas)

    // After gas
    var afterGas = bumpedMaxFee
    // When no max fee was recorded the bump is also zero, so the legacy price is bumped instead: a
    // gasPrice of 1000 wei gives 1250.
    if (afterGas.toBigInteger() == BigInteger.ZERO) {
      afterGas = actionRecordEntry.gasPrice.toDecimal() * BigDecimal(1.25)
    }
    updateGasText(mBinding.tvAfterValue, mBinding.tvAfterGas, afterGas.toBigInteger())
    mBinding.ivClose.setOnClickListener { dismiss() } // Close
    mBinding.tvEdit.setOnClickListener { showEditGasDialog() } // Edit gas
    afterGasValue = afterGas
    // The lambda reads afterGasValue at click time, so later tracker or edit updates are the ones
    // submitted.
    mBinding.tvConfirm.setOnClickListener { handleConfirm(afterGasValue) } // Confirm
    // Any success emitted by the transfer view model closes the dialog.
    mViewModel.successResult.observe(this) { dismiss() }
  }

  override fun initData() {
    mGasViewModel.getGasTracker(actionRecordEntry.gasLimit)
  }

  override fun initEvent() {
    mGasViewModel.getGasInfoLiveData().observe(this) { handleMarketGasTrack(it) }
  }

  /**
   * Only raises the fee, never lowers it. With bumped 100, market 120 and high 150, the result is
   * 120; with bumped 130 it becomes 150; at 150 or above it stays. The priority fee is the chosen
   * fee minus the tracker's baseFee.
   */
  private fun handleMarketGasTrack(gasTracker: GasTrackerWrapper) {
    // currentGas * 1.25 < marketGasFee: use marketGasFee;
    // currentGas * 1.25 < highGasFee: use highGasFee;
    // otherwise keep currentGas * 1.25
    if (bumpedMaxFee < BigDecimal(gasTracker.marketGasFee)) {
      bumpedMaxFee = BigDecimal(gasTracker.marketGasFee)
      bumpedPriorityFee = BigDecimal(gasTracker.marketGasFee) - BigDecimal(gasTracker.baseFee)
    } else if (bumpedMaxFee < BigDecimal(gasTracker.highGasFee)) {
      bumpedMaxFee = BigDecimal(gasTracker.highGasFee)
      bumpedPriorityFee = BigDecimal(gasTracker.highGasFee) - BigDecimal(gasTracker.baseFee)
    }
    var afterGas = bumpedMaxFee
    // Same zero fallback as in initView, so a record with no 1559 fees still shows a bumped legacy
    // price.
    if (afterGas.toBigInteger() == BigInteger.ZERO) {
      afterGas = actionRecordEntry.gasPrice.toDecimal() * BigDecimal(1.25)
    }
    afterGasValue = afterGas
    updateGasText(mBinding.tvAfterValue, mBinding.tvAfterGas, afterGas.toBigInteger())
  }

  private fun handleConfirm(money: BigDecimal) {
    // The transfer calls below read gasPrice back from the record, so each receives this chosen
    // value truncated to an integer.
    actionRecordEntry.gasPrice = money.toString()
    // Type 7 records are NFTs; any nftTokenType other than "721" is sent as ERC1155. Other records
    // with a contract go as ERC20, and the rest as native transfers.
    if (actionRecordEntry.type == 7) {
      // For NFT transactions, pay attention to the separation between ERC721 and ERC1155 processing logic
      if (actionRecordEntry.nftTokenType == "721") {
        // ERC721
        mViewModel.transferERC721(
          actionRecordEntry.timestamp,
          actionRecordEntry.to,
          actionRecordEntry.contract,
          actionRecordEntry.name,
          actionRecordEntry.symbol,
          actionRecordEntry.nftTokenId.toBigIntegerOrNull() ?: BigInteger.ZERO,
          actionRecordEntry.gasLimit.toBigIntegerOrNull() ?: BigInteger.ZERO,
          actionRecordEntry.gasPrice.toDecimal().toBigInteger(),
          bumpedPriorityFee.toBigInteger() ?: BigInteger.ZERO,
          bumpedMaxFee.toBigInteger() ?: BigInteger.ZERO,
          actionRecordEntry.nonce.toBigIntegerOrNull() ?: BigInteger.ZERO
        )
      } else {
        // ERC1155
        mViewModel.transferERC1155(
          actionRecordEntry.timestamp,
          actionRecordEntry.to,
          actionRecordEntry.contract,
          actionRecordEntry.name,
          actionRecordEntry.symbol,
          actionRecordEntry.nftTokenId.toBigIntegerOrNull() ?: BigInteger.ZERO,
          actionRecordEntry.value.toBigIntegerOrNull() ?: BigInteger.ZERO,
          actionRecordEntry.gasLimit.toBigIntegerOrNull() ?: BigInteger.ZERO,
          actionRecordEntry.gasPrice.toDecimal().toBigInteger(),
          bumpedPriorityFee.toBigInteger() ?: BigInteger.ZERO,
          bumpedMaxFee.toBigInteger() ?: BigInteger.ZERO,
          actionRecordEntry.nonce.toBigIntegerOrNull() ?: BigInteger.ZERO
        )
      }
    } else if (actionRecordEntry.contract.isNotBlank()) {
      // Handle other types of transactions (e.g., ERC20 transfers)
      mViewModel.transferERC20(
        actionRecordEntry.timestamp,
        actionRecordEntry.to,
        actionRecordEntry.contract,
        "",
        actionRecordEntry.value,
        actionRecordEntry.decimals.toLongOrNull() ?: 18,
        actionRecordEntry.symbol,
        actionRecordEntry.gasLimit.toBigIntegerOrNull() ?: BigInteger.ZERO,
        actionRecordEntry.gasPrice.toDecimal().toBigInteger(),
        bumpedPriorityFee.toBigInteger() ?: BigInteger.ZERO,
        bumpedMaxFee.toBigInteger() ?: BigInteger.ZERO,
        actionRecordEntry.nonce.toBigIntegerOrNull() ?: BigInteger.ZERO
      )
    } else {
      // Handle native token transfers
      mViewModel.transferCurrency(
        actionRecordEntry.timestamp,
        actionRecordEntry.to,
        actionRecordEntry.value,
        actionRecordEntry.data,
        actionRecordEntry.gasLimit.toBigIntegerOrNull() ?: BigInteger.ZERO,
        actionRecordEntry.gasPrice.toDecimal().toBigInteger(),
        bumpedPriorityFee.toBigInteger() ?: BigInteger.ZERO,
        bumpedMaxFee.toBigInteger() ?: BigInteger.ZERO,
        actionRecordEntry.nonce.toBigIntegerOrNull()
      )
    }
  }

  /**
   * EVM-only wallets get the 1559 editor; other wallets get the legacy gas price and limit editor.
   */
  private fun showEditGasDialog() {
    if (WalletHelper.isEvmOnly()) {
      // The editor is seeded with the record's original fees, not the bumped ones.
      val maxFeePerGas = actionRecordEntry.maxFeePerGas.toBigIntegerOrNull() ?: BigInteger.ZERO
      val maxPriorityFeePerGas = actionRecordEntry.maxPriorityFee.toBigIntegerOrNull() ?: BigInteger.ZERO
      val dialog = EditGas1559Dialog(actionRecordEntry.gasLimit, maxPriorityFeePerGas, maxFeePerGas, gasMode)
        .apply {
          setConfirmCallback { gasLimit, maxPriorityFeePerGas, maxFeePerGas, checked ->
            applyGasSettings(gasLimit, maxPriorityFeePerGas, maxFeePerGas, checked)
          }
        }
      dialog.show(requireActivity().supportFragmentManager, EditGas1559Dialog::class.java.name)
    } else {
      EditGasDialog().run {
        // toLong throws if the record's gasLimit is not a plain integer.
        putArg("defGasLimit", actionRecordEntry.gasLimit.toLong())
        putArg("gasLimit", actionRecordEntry.gasLimit.toLong())
        putArg("gasPrice", actionRecordEntry.gasPrice)
        setCallback { gasLimit, gasPrice -> applyLegacyGas(gasLimit, gasPrice) }
        applyArguments()
        showSafely(this@SpeedUpDialog.activity)
      }
    }
  }

  /**
   * The new gas limit is stored on the record, so the displayed total and the submitted transfer
   * both use it.
   */
  private fun applyGasSettings(gasLimit: String, maxPriorityFeePerGas: BigInteger, maxFeePerGas: BigInteger, @Suppress("UNUSED_PARAMETER") gasMode: Int) {
    actionRecordEntry.gasLimit = gasLimit
    bumpedMaxFee = maxFeePerGas.toBigDecimal()
    bumpedPriorityFee = maxPriorityFeePerGas.toBigDecimal()
    val afterGas = maxFeePerGas
    afterGasValue = afterGas.toBigDecimal()
    updateGasText(mBinding.tvAfterValue, mBinding.tvAfterGas, afterGas)
  }

  /**
   * Writes the price into the record; the bumped 1559 fee fields keep their previous values and
   * are still passed to the transfer call.
   */
  private fun applyLegacyGas(gasLimit: Long, gasPrice: String) {
    actionRecordEntry.gasLimit = gasLimit.toString()
    actionRecordEntry.gasPrice = gasPrice
    afterGasValue = gasPrice.toDecimal()
    updateGasText(mBinding.tvAfterValue, mBinding.tvAfterGas, gasPrice.toDecimal().toBigInteger())
  }

  private fun createGasViewModel(): GasViewModel {
    return ViewModelProvider(this)[GasViewModel::class.java]
      .also { lifecycle.addObserver(it) }
  }

  override fun onStart() {
    super.onStart()
    // Window attributes are set here because the dialog window exists by onStart; the dialog spans
    // the full width and sits at the bottom.
    val params = dialog?.window?.attributes
    params?.width = ViewGroup.LayoutParams.MATCH_PARENT
    params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
    params?.gravity = Gravity.BOTTOM
    dialog?.window?.attributes = params
  }


  private fun updateGasText(tvValue: TextView, tvGas: TextView, gasPriceWei: BigInteger) {
    //根据 总 Gas Fee（即 Gas Fee = gasPriceWei x gasLimit）来显示总价: 总价I(W) = gasPriceWei x gasLimit， 根据该总价（I）使用 TokenBalanceUtils.formatAmount 格式化输出。
    //属性值 NetWorkPrice 为代币单价.
    val gasLimit = actionRecordEntry.gasLimit.toBigIntegerOrNull() ?: BigInteger.ZERO
    // Total fee in the smallest unit: a price of 1250 with a limit of 21000 gives 26,250,000.
    val totalIotx = gasPriceWei * gasLimit
    // Multiplied by the token's unit price but still scaled by networkDecimals, so it is formatted
    // with the same decimals as the token amount.
    val totalUsd = BigDecimal(totalIotx).times(UserStore.netWorkPrice.toDecimal())

    tvValue.text = TokenBalanceUtils.formatAmount(totalIotx.toString(), UserStore.networkDecimals) + " ${UserStore.networkSymbol} ≈ $ ${TokenBalanceUtils.formatAmount(totalUsd.toString(), UserStore.networkDecimals)}"
    val chainId = WalletHelper.getCurrentChainId()
    // For these two chain IDs the price is shown with 12 decimal places through the _qev string;
    // other chains use 9.
    if (chainId == 4689 || chainId == 4690) {
      tvGas.text = getString(R.string.gas_price_and_limit_qev,
        TokenBalanceUtils.formatAmount(gasPriceWei.toString(), 12),
        actionRecordEntry.gasLimit
      )
    } else {
      tvGas.text = getString(R.string.gas_price_and_limit,
        TokenBalanceUtils.formatAmount(gasPriceWei.toString(), 9),
        actionRecordEntry.gasLimit
      )
    }
  }

  /**
   * Runs at construction, before any lifecycle callback, so the fee fields are set by the time
   * initView reads them.
   */
  init {
    maxFeePerGas = actionRecordEntry.maxFeePerGas.toBigIntegerOrNull() ?: BigInteger.ZERO
    maxPriorityFee = actionRecordEntry.maxPriorityFee.toBigIntegerOrNull() ?: BigInteger.ZERO
    // 1.25 is exact as a double, so 2,000,000,000 wei becomes exactly 2,500,000,000; a zero or
    // unparsable recorded fee stays zero.
    bumpedMaxFee = maxFeePerGas.toBigDecimal() * BigDecimal(1.25)
    bumpedPriorityFee = maxPriorityFee.toBigDecimal() * BigDecimal(1.25)
  }
}
