/*
 * Drives geo location registration from the device LiveData: each emission shows the registered
 * state, asks the view model for a pending device's public key, or starts registration.
 * Registration data from the view model opens a transaction dialog, and confirming it hands the
 * contract and signed data back to executeActive. The device's wallet must match the current
 * wallet, and a watch wallet may not register. Both of these cases show a dialog that cannot be
 * dismissed and whose OK button finishes the activity.
 */
package io.selnorio.iopay.meta.ui

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.quavotra.w3bstream.utils.extension.setForeTextColor
import app.database.DeviceEntry
import app.database.TransactionData
import app.dialog.PromptDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.databinding.ActivityGeoRegisterBinding
import io.selnorio.iopay.transaction.TransactionDialog
import java.math.BigInteger
import org.jetbrains.anko.internals.AnkoInternals as ActivityNavigator
import rc.Analytics as FirebaseLogger
import app.util.GlobalState
import app.util.TokenBalanceUtils
import app.util.WalletHelper

/**
 *  Geo Location
 */
class GeoRegisterActivity : BaseBindToolbarActivity<GeoRegisterViewModel, ActivityGeoRegisterBinding>(R.layout.activity_geo_register) {

    /**
     * Held so that a second registerData emission does not stack another dialog while one is
     * showing. It is cleared on cancel and on execute.
     */
    private var transactionDialog: TransactionDialog? = null

    private fun showTransactionDialog(dataTransaction: TransactionData) {
        if (transactionDialog?.showsDialog == true) return

        transactionDialog = TransactionDialog (
            dataTransaction.contract,
            BigInteger.ZERO,
            dataTransaction.signData,
            dataTransaction.options,
        ).apply {
            setCancelCallback {
                clearTransactionDialog()
            }
            setExecuteCallback { gasLimit, gasPrice, maxPriorityFeePerGas, maxFeePerGas ->
                submitTransaction(dataTransaction, gasLimit, gasPrice, maxPriorityFeePerGas, maxFeePerGas)
            }
            // The tag is the current time in milliseconds, so each shown dialog gets its own
            // fragment tag.
            show(supportFragmentManager, "${System.currentTimeMillis()}")
        }
    }

    private fun clearTransactionDialog() {
        transactionDialog = null
    }

    private fun submitTransaction(dataTransaction: TransactionData, gasLimit: Long, gasPrice: String, maxPriorityFeePerGas: BigInteger, maxFeePerGas: BigInteger) {
        transactionDialog?.dismiss()
        transactionDialog = null
        // The dialog is dismissed and dropped before executeActive runs, so a later registerData
        // emission can open a fresh dialog.
        mViewModel.executeActive(dataTransaction.contract,  dataTransaction.signData, gasLimit, gasPrice)
    }

    private fun handleRegisterState(data: DeviceEntry?) {
        // Registered wins over pending when both flags are set. A null device, or one that is
        // neither, falls to register(), which runs again on every such emission.
        when {
            data != null && data.isRegistered -> {
                mBinding.registerText.text = getString(R.string.activate_geo_location)
                mBinding.messageText.text = getString(R.string.register_success)
                // Replaces the listener set in initView, so the button now opens the geo home
                // screen instead of querying the register result.
                mBinding.registerText.setOnClickListener(::navigateToGeoHome)
            }
            data != null && data.isPending -> {
                mViewModel.retrievePubKey(data.imei)
            }
            else -> {
                mViewModel.register()
            }
        }

        // select wallet
        val currentWalletAddress = WalletHelper.toHexAddress(GlobalState.wallet?.address ?: "")
        val deviceWalletAddress = data?.walletAddress
        // The prompt shows only when the device has a wallet address that differs from the current
        // one, ignoring case. For example, 0xAB12 and 0xab12 count as the same. A null or blank
        // device address never prompts.
        if (!(deviceWalletAddress.isNullOrBlank() || deviceWalletAddress.equals(currentWalletAddress, true))) {
            selectWalletDialog.show()
        }
    }

    private fun navigateToGeoHome(view: View) {
        ActivityNavigator.internalStartActivity(this, GeoHomeActivity::class.java, emptyArray())
        finish()
        FirebaseLogger.logEvent("action_access_geolocation")
    }

    private fun onRegisterButtonClick(view: View) {
        // When the view model reports a watch wallet, the warning is shown and no registration
        // query is made.
        if (mViewModel.watchState.value == true) {
            watchWalletDialog.show()
            return
        }
        mViewModel.queryRegisterResult()
        FirebaseLogger.logEvent("action_setting_w3bstream_register")
    }

    /**
     * Lazy, so the device address in the message is read the first time the dialog is shown and
     * does not follow later device changes.
     */
    private val selectWalletDialog by lazy { buildSelectWalletDialog() }

    private fun buildSelectWalletDialog() : PromptDialog {
        return PromptDialog(this)
            .setTitle(getString(R.string.error))
            .setCloseable(false)
            .setContent(getString(R.string.select_specific_wallet, TokenBalanceUtils.abbreviateMiddle(mViewModel.device.value?.walletAddress ?: "", 8,8)))
            .setConfirm(getString(R.string.ok), ::closeOnSelectWalletOk)
    }

    private fun closeOnSelectWalletOk() {
        finish()
    }

    private val watchWalletDialog by lazy { buildWatchWalletDialog() }

    private fun buildWatchWalletDialog() : PromptDialog {
        return PromptDialog(this)
            .setTitle(getString(R.string.error))
            .setCloseable(false)
            .setContent(getString(R.string.watch_wallet_warning))
            .setConfirm(getString(R.string.ok), ::closeOnWatchWalletOk)
    }

    private fun closeOnWatchWalletOk() {
        finish()
    }

    override fun initData() {
        mViewModel.device.observe(this, ::handleRegisterState)
        mViewModel.registerData.observe(this, ::showTransactionDialog)
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.geo_location))

        // text color
        mBinding.messageText.text = getString(R.string.you_have_successfully_connected_w3bstream).setForeTextColor(
            getString(R.string.connected_w3bstream),
            ColorUtils.getColor(R.color.color_617AFF),
        )
        mBinding.registerText.setOnClickListener(::onRegisterButtonClick)
    }

}
