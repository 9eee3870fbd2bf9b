/*
 * Lets the user pick an EIP-1559 fee from four levels and reports the gas limit, max priority fee
 * and max fee in wei, plus the level, through the confirm callback. Levels 1 to 3 take gas prices
 * from the view model's gas tracker, which initData requests and initEvent observes. Level 4 is a
 * custom base plus priority fee in gwei, seeded from SharedPreferences and replaced through
 * AdvancedGasFeeDialog. Every tracker update rebuilds the list, and choosing a level recomputes
 * the max fee and sets the priority fee to the max fee minus the base fee.
 */
package io.selnorio.iopay.transaction

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.transfer.ui.GasLevelAdapter
import app.util.TokenBalanceUtils
import app.utils.ToastUtils2
import app.utils.formatFixed
import app.wallet.data.EditGasItem
import app.wallet.data.GasTrackerExtra
import app.wallet.data.GasTrackerWrapper
import com.blankj.utilcode.util.SPUtils
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogEditGas1559Binding
import io.selnorio.iopay.transaction.gas.GasViewModel
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.floor
import org.web3j.utils.Convert
import org.web3j.utils.Convert.Unit.GWEI

class EditGas1559Dialog(
    private val defGasLimit: String,
    defMaxPriorityFeePerGas: BigInteger,
    defMaxFeePerGas: BigInteger,
    private val defLevel: Int
) :
    BaseBindDialog<GasViewModel, DialogEditGas1559Binding>(R.layout.dialog_edit_gas_1559) {

    private var gasLimitInput = defGasLimit // gasLimit (arg + dialog output)
    private var maxPriorityFee = defMaxPriorityFeePerGas // maxPriorityFeePerGas (arg + dialog output)
    private var maxFee = defMaxFeePerGas // maxFeePerGas (arg + dialog output)
    private var baseFeeStored =
        SPUtils.getInstance().getString("sp_advanced_base_fee", "0") // base fee for level 4
    private var priorityFeeStored =
        SPUtils.getInstance().getString("sp_advanced_priority_fee", "0") // priority fee for level 4
    private var onConfirm: ((gasLimit: String, maxPriorityFee: BigInteger, maxFee: BigInteger, level: Int) -> Unit)? = null

    private var gasTracker: GasTrackerWrapper? = null
    private var gasTrackerExtra: GasTrackerExtra? = null
    private val adapter = MultiTypeAdapter()
    private val levelSelector = GasLevelAdapter()

    fun setConfirmCallback(callback: ((gasLimit: String, maxPriorityFee: BigInteger, maxFee: BigInteger, level: Int) -> Unit)?) {
        onConfirm = callback
    }

    override fun initData() {
        mViewModel.getGasTracker(defGasLimit)
    }

    override fun initEvent() {
        mViewModel.getGasInfoLiveData().observe(this, ::onGasTrackerChanged)
        mViewModel.getGasLiveData().observe(this, ::onGasTrackerExtraChanged)
    }

    override fun initView() {
        mBinding.closeButton.setOnClickListener(::onCloseClick)
        levelSelector.selectedLevel = defLevel
        levelSelector.onEditClick = {
            showAdvancedFeeDialog()
        }
        // For example, level 2 with a market price of 30 gwei and a tracker base fee of 25 gwei
        // gives a maxFee of 30e9 wei and a maxPriorityFee of 5e9 wei. Level 4 takes its base fee
        // from the stored custom value instead of the tracker.
        levelSelector.onGasSelected = {
            levelSelector.selectedLevel = it.level
            adapter.notifyDataSetChanged()

            // update max fee and priority fee
            val baseFee = if (it.level == 4) {
                Convert.toWei(baseFeeStored.ifEmpty { "0" }, GWEI).toBigInteger()
            } else {
                Convert.toWei(gasTracker?.baseFee ?: "0", GWEI).toBigInteger()
            }
            val maxFee = Convert.toWei(
                getFeeForLevel(levelSelector.selectedLevel).toString(),
                GWEI
            ).toBigInteger()
            this.maxFee = maxFee
            this.maxPriorityFee = maxFee.subtract(baseFee)
        }
        // Placeholder rows let all four levels show before the tracker answers; updateGasList
        // replaces them.
        val items = mutableListOf<EditGasItem>().apply {
            add(EditGasItem(1, ""))
            add(EditGasItem(2, ""))
            add(EditGasItem(3, ""))
            add(EditGasItem(4, ""))
        }
        adapter.register(EditGasItem::class.java, levelSelector)

        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.items = items
        mBinding.recyclerView.adapter = adapter
        mBinding.confirmButton.setOnClickListener(::onConfirmClick)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismiss, including close and confirm, so the callback gets the
        // current values each time; a confirm click therefore reports twice.
        onConfirm?.invoke(gasLimitInput, maxPriorityFee, maxFee, levelSelector.selectedLevel)
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        val window = dialog?.window
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = params
    }

    private fun onConfirmClick(view: View) {
        onConfirm?.invoke(
            gasLimitInput,
            maxPriorityFee,
            maxFee,
            levelSelector.selectedLevel
        )
        dismiss()
    }

    private fun onAdvancedFeeConfirmed(gasLimit: String, baseFee: String, priorityFee: String) {
        gasLimitInput = gasLimit
        baseFeeStored = baseFee
        priorityFeeStored = priorityFee
        // A confirmed custom fee always selects level 4. For example, a base of 20 and a priority
        // of 2 gwei give a maxFee of 22e9 wei and a maxPriorityFee of 2e9 wei.
        levelSelector.selectedLevel = 4


        maxFee = Convert.toWei(
            getFeeForLevel(levelSelector.selectedLevel).toString(),
            GWEI
        ).toBigInteger()
        maxPriorityFee = maxFee.subtract(Convert.toWei(baseFeeStored.ifEmpty { "0" }, GWEI).toBigInteger())
        // Rebuilding from the stored tracker makes the level 4 row show the new total.
        updateGasList(gasTracker)

        adapter.notifyDataSetChanged()
    }

    private fun onGasTrackerChanged(gasTracker: GasTrackerWrapper?) {
        this.gasTracker = gasTracker
        updateGasList(gasTracker)
    }

    private fun onGasTrackerExtraChanged(gasInfo: GasTrackerExtra?) {
        // The extras only annotate the tracker rows, so the list rebuilds from the stored tracker
        // and stays as it is until a tracker has arrived.
        gasTrackerExtra = gasInfo
        updateGasList(gasTracker)
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    fun updateGasList(gasTracker: GasTrackerWrapper?) {

        if (gasTracker == null) return

        val binding = mBinding
        val items = mutableListOf<EditGasItem>()
        items.add(EditGasItem(1, gasTracker.lowGasFee, gasTrackerExtra?.low ?: ""))
        items.add(EditGasItem(2, gasTracker.marketGasFee, gasTrackerExtra?.market ?: ""))
        items.add(EditGasItem(3, gasTracker.highGasFee, gasTrackerExtra?.high ?: ""))

        // custom fee (level 4)
        val feeGWEI = ToastUtils2.toDecimal(baseFeeStored).add(ToastUtils2.toDecimal(priorityFeeStored))
        if (feeGWEI == BigDecimal.ZERO) {
            items.add(EditGasItem(4, ""))
        } else {
            val fee = Convert.toWei(feeGWEI.toString(), GWEI)
            val feeETH = fee.multiply(ToastUtils2.toDecimal(gasLimitInput)).toString()
            items.add(EditGasItem(4, TokenBalanceUtils.formatAmount(feeETH, 18)))
        }
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    fun showAdvancedFeeDialog() {
        val baseFee = gasTracker?.baseFee ?: "0"
        // The default priority fee is the market price minus the base fee rounded down, formatted
        // with no decimals; a priority fee stored in preferences takes precedence over it.
        val baseFeeInt = floor(baseFee.toDouble()).toString()
        val priorityFee = ToastUtils2.toDecimal(gasTracker?.marketGasPriceGwei ?: "0")
            .subtract(ToastUtils2.toDecimal(baseFeeInt))
            .formatFixed( 0)
        val priorityFeeDef = SPUtils.getInstance()
            .getString("sp_advanced_priority_fee", priorityFee)
        val dialog = AdvancedGasFeeDialog(
            gasLimitInput,
            baseFee,
            priorityFeeDef
        )
        dialog.setConfirmCallback(::onAdvancedFeeConfirmed)
        dialog.show(requireActivity().supportFragmentManager, AdvancedGasFeeDialog::class.java.name)
    }

    /**
     * Returns a gas price in gwei: the tracker price for levels 1 to 3, and the custom base plus
     * priority fee for any other level. A missing tracker value counts as 0.
     */
    fun getFeeForLevel(level: Int): BigDecimal{
        return when (level) {
            1 -> ToastUtils2.toDecimal(gasTracker?.lowGasPriceGwei ?: "0")
            2 -> ToastUtils2.toDecimal(gasTracker?.marketGasPriceGwei ?: "0")
            3 -> ToastUtils2.toDecimal(gasTracker?.highGasPriceGwei ?: "0")
            else -> ToastUtils2.toDecimal(baseFeeStored).add(ToastUtils2.toDecimal(priorityFeeStored))
        }
    }
}
