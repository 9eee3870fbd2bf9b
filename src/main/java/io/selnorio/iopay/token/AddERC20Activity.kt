/*
 * Lets the user add a custom token by its contract address on the current network. The contract
 * field is debounced and checked against the network's address format. When the address is valid,
 * resolveToken queries the chain and fills in the other fields. Name, symbol and decimals are
 * watched together, and the toolbar submit button is enabled only when all three pass and the
 * address is valid. Submitting saves the token through CustomTokenSaver and closes the screen.
 */
package io.selnorio.iopay.token

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.Utils
import app.utils.ToastUtils2
import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.databinding.ActivityAddErc20Binding
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.solana.dialog.SolanaWeb3
import app.token.CustomTokenSaver
import app.util.RxUtil
import app.util.WalletHelper
import wallet.web3.Web3Delegate

class AddERC20Activity : BaseBindToolbarActivity<BaseViewModel, ActivityAddErc20Binding>(R.layout.activity_add_erc20) {
    /**
     * Set by onAddressChanged and read by updateSubmitState. While the last debounced address
     * failed validation, the form cannot be submitted even if every other field is valid.
     */
    private var addressValid = false
    /**
     * Holds both Rx subscriptions made in initView. It is cleared in onDestroy so that no
     * debounced callback touches mBinding after the screen is gone.
     */
    private val disposables = CompositeDisposable()

    private fun finishWithSuccess() {
        ToastUtils2.showToast(Utils.getApp().getString(R.string.success))
        finish()
    }

    private fun onSubmitClicked() {
        val value: String = mBinding.etContract.inputText.trim().toString()
        addToken(value)
    }

    private fun onAddressChanged(value: String) {
        addressValid = isValidAddress(value.trim())
        // An invalid address disables submit at once. A valid one does not enable it here;
        // enabling waits for updateSubmitState on the next field emission.
        if (!addressValid) {
            setToolbarSubmit(false)
            mBinding.etContract.setErrorInfo(getString(R.string.address_invalid))
            return
        }

        KeyboardUtils.hideSoftInput(this)
        mBinding.etContract.clearError()
        // Only reached with an address that passed isValidAddress, so the chain lookups get a
        // well-formed contract.
        resolveToken(value)
    }

    /**
     * Called from the combineLatest combiner, which runs on the debounce scheduler rather than the
     * main thread. Each error display is therefore posted with runOnUiThread, while the Boolean is
     * returned directly. Decimals must be non-blank and numeric: for example "18" passes, while ""
     * or "1a" fail.
     */
    private fun validateInputs(
        symbol: String,
        name: String,
        decimalsText: String,
    ): Boolean {
        val symbolOk = !symbol.isBlank()
        runOnUiThread { showSymbolState(symbolOk) }

        val nameOk = !name.isBlank()
        runOnUiThread { showNameState(nameOk) }

        val hasText = !decimalsText.isBlank()
        val numeric = hasText && ToastUtils2.isNumeric(decimalsText)
        runOnUiThread { showDecimalsState(decimalsText) }

        return symbolOk && nameOk && numeric
    }

    private fun showSymbolState(valid: Boolean) {
        if (!valid) mBinding.etSymbol.setErrorInfo(getString(R.string.input_symbol)) else mBinding.etSymbol.clearError()
    }

    private fun showNameState(valid: Boolean) {
        if (!valid) mBinding.etName.setErrorInfo(getString(R.string.input_name)) else mBinding.etName.clearError()
    }

    /**
     * Blank text is checked before the numeric check, so an empty field shows input_decimals
     * rather than decimals_error.
     */
    private fun showDecimalsState(text: String) {
        when {
            text.isBlank() -> mBinding.etDecimals.setErrorInfo(getString(R.string.input_decimals))
            !ToastUtils2.isNumeric(text) -> mBinding.etDecimals.setErrorInfo(getString(R.string.decimals_error))
            ToastUtils2.parseDecimal(text).compareTo(BigDecimal.ZERO) < 0 -> mBinding.etContract.setErrorInfo(
                getString(
                    R.string.address_invalid
                )
            )

            else -> mBinding.etDecimals.clearError()
        }
    }

    private fun updateSubmitState(allValid: Boolean) {
        setToolbarSubmit(allValid && addressValid)
    }

    fun addToken(token: String) {
        val name: String = mBinding.etName.inputText.trim().toString()
        val symbol: String = mBinding.etSymbol.inputText.trim().toString()
        val decimals: String = mBinding.etDecimals.inputText.trim().toString()
        // EVM hex addresses are lowercased so that the same contract typed in different cases is
        // stored the same way. Solana base58 addresses are case-sensitive and are kept as typed.
        val contract = if (WalletHelper.isSolanaNetwork()) token else token.lowercase()
        CustomTokenSaver.insertCustomToken(contract, "", symbol, decimals, name, "0") {
            // The toast and finish run only once the saver calls back.
            finishWithSuccess()
        }
    }

    fun resolveToken(token: String) {
        // Watch wallets never resolve a token; isValidAddress also rejects every address for them.
        if (WalletHelper.isWatchWallet()) {
            return
        }

        showLoading()
        // lifecycleScope runs this on the main thread, so the Solana branch can set text after
        // withContext returns. Any exception thrown by a lookup propagates here and is handled by
        // NetworkErrorHandler, which also hides the loading indicator because the final
        // hideLoading is skipped.
        lifecycleScope.launch(NetworkErrorHandler()) {
            // EVM networks fetch name, symbol and decimals; Solana only fetches decimals
            if (!WalletHelper.isSolanaNetwork()) {
                withContext(Dispatchers.IO) {
                    val decimals = Web3Delegate.getTokenDecimals(ToastUtils2.normalizeAddress(token))
                    val symbol = Web3Delegate.getTokenSymbol(ToastUtils2.normalizeAddress(token))
                    val name = Web3Delegate.getTokenName(ToastUtils2.normalizeAddress(token))
                    // Views are touched only after switching back to the main dispatcher.
                    withContext(Dispatchers.Main) {
                        mBinding.etName.setText(name)
                        mBinding.etSymbol.setText(symbol)
                        mBinding.etDecimals.setText(decimals.toString())
                    }
                }
            } else {
                val decimals = withContext(Dispatchers.IO) {
                    SolanaWeb3.getTokenAccountDecimals(token)
                }
                mBinding.etDecimals.setText(decimals.toString())
            }
            hideLoading()
        }
    }

    /**
     * Installed in the launch context of resolveToken. It catches failures of the chain lookups
     * and shows network_anomaly on the contract field.
     */
    inner class NetworkErrorHandler : CoroutineExceptionHandler, AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            hideLoading()
            mBinding.etContract.setErrorInfo(getString(R.string.network_anomaly))
        }
    }

    fun isValidAddress(address: String): Boolean {
        if (WalletHelper.isWatchWallet()) {
            return false
        }
        // On Solana, only a Solana address is accepted.
        return if (WalletHelper.isSolanaNetwork()) {
            WalletHelper.isSolanaAddress(address)
        } else {
            WalletHelper.isValidEvmAddressCheck(address)
        }
    }

    /**
     * Each field waits for 800 ms of quiet before emitting, so typing "USDT" quickly yields one
     * value. combineLatest emits only after every field has emitted once, then again on any later
     * change, re-running validateInputs with the latest three values.
     */
    fun observeInputs() {
        val observeSymbol: Observable<String> =
            RxUtil.textObservable(mBinding.etSymbol.editText).debounce(800, TimeUnit.MILLISECONDS)
        val observeName: Observable<String> =
            RxUtil.textObservable(mBinding.etName.editText).debounce(800, TimeUnit.MILLISECONDS)
        val observeDecimals: Observable<String> =
            RxUtil.textObservable(mBinding.etDecimals.editText).debounce(800, TimeUnit.MILLISECONDS)

        Observable.combineLatest(
            observeSymbol,
            observeName,
            observeDecimals
        ) { symbol, name, decimalsText ->
            validateInputs(
                symbol,
                name,
                decimalsText
            )
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { allValid: Boolean ->
                updateSubmitState(allValid)
            }.let { disposables.add(it) }
    }

    override fun initView() {
        setToolbarTitle(UserStore.netWorkTokensAlias + " ${getString(R.string.token_lower_case)}")
        setToolbarSubmitText(getString(R.string.save))
        setToolbarSubmitClick { this.onSubmitClicked() }
        setToolbarSubmit(false)

        observeInputs()

        // On Solana only decimals are fetched from the chain, so name and symbol stay editable.
        // Decimals is always filled by resolveToken and is never typed.
        mBinding.etName.setEnabled(WalletHelper.isSolanaNetwork())
        mBinding.etSymbol.setEnabled(WalletHelper.isSolanaNetwork())
        mBinding.etDecimals.setEnabled(false)

        mBinding.tvContractAddress.text =
            UserStore.netWorkTokensAlias + " ${getString(R.string.token_address)}"

        // The contract field waits for one second of quiet before validation and the network
        // lookups start.
        RxUtil.textObservable(mBinding.etContract.editText)
            .debounce(1, TimeUnit.SECONDS)
            .compose(RxUtil.applySchedulers())
            .subscribe { this.onAddressChanged(it) }.let { disposables.add(it) }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
