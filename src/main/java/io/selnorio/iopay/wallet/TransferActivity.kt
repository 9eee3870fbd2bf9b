/*
 * Drives the send screen: it takes a receiver, a token and an amount, and hands a confirmed
 * transfer to the view models for EVM, Solana-style non-EVM and Bitcoin networks. Typed receivers
 * are debounced and then either accepted as addresses or resolved by name lookups, which set
 * toAddress and refresh the preview through showAddress. The amount is always kept in token units
 * in the amount field, while the edit box can show either token or fiat, and the two are kept in
 * step by refreshAmountDisplay and the amount TextWatcher. Pressing send validates, opens a
 * confirmation dialog for the network type, and its callbacks submit the transfer and finish the
 * screen once a success result arrives.
 */
package io.selnorio.iopay.wallet

import app.model.NetworkSwitchEvent
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewConfiguration
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.bitcoin.BitcoinHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.quavotra.w3bstream.utils.extension.ellipsis
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import io.selnorio.base.RetrofitCreator
import io.selnorio.iopay.R
import io.selnorio.iopay.api.UrlApi
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.databinding.ActivityTransferBinding
import io.selnorio.iopay.network.dialog.NetworkSwitchDialog
import io.selnorio.iopay.setting.book.AddressBookActivity
import io.selnorio.iopay.token.TransferTypeActivity
import io.selnorio.iopay.transaction.BitcoinTransactionDialog
import io.selnorio.iopay.transaction.TransactionDialog
import io.selnorio.iopay.viewmodel.wallet.BitcoinViewModel
import io.selnorio.iopay.wallet.dialog.TransferTipsDialog
import io.selnorio.iopay.wallet.qrcode.IoScanQRCodeActivity
import io.selnorio.iopay.wallet.viewmodel.AAWalletViewModel
import io.selnorio.iopay.wallet.viewmodel.TransferViewModel
import app.wallet.data.ExtraExpend
import app.wallet.data.ExtraHead
import app.wallet.data.OptionEntry
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.bitcoinj.core.Transaction
import org.greenrobot.eventbus.ThreadMode
import org.web3j.ens.EnsResolver
import org.web3j.utils.Convert
import org.web3j.utils.HexToUtf8
import fio.FioManager
import fio.FioNameCallback
import app.token.TokenInfo
import wallet.web3.TokenAbi
import wallet.web3.Web3Delegate
import app.solana.dialog.SolanaWeb3
import rc.Analytics as FirebaseLogger
import app.util.RxUtil
import app.util.TokenBalanceUtils
import app.util.WalletHelper
import app.util.WalletManager
import com.quavotra.w3bstream.utils.extension.cleanHexPrefix as cleanHex
import app.utils.cleanNumber
import app.utils.loadImage
import app.utils.satoshiToBtc
import app.utils.showGasFeeApply
import app.utils.toDecimal as toBigDecimalSafe
import app.utils.toHex
import app.utils.toEvmAddress as toHexAddress
import app.utils.toast
import app.utils.utf8ToHex
import app.utils.visible
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class TransferActivity :
    BaseBindToolbarActivity<TransferViewModel, ActivityTransferBinding>(R.layout.activity_transfer) {

    companion object {
        fun start(context: Context, chainId: Int, contract: String?) {
            // The network switch runs inside a coroutine and must finish before the screen is
            // launched, so the new screen loads the token list of the chosen chain.
            MainScope().launch {
                WalletHelper.switchNetwork(chainId)
                start(context, contract, null, null)
            }
        }

        /**
         * Every argument is optional; a null contract selects the chain's native coin, and the
         * address and amount prefill the receiver and amount fields.
         */
        fun start(context: Context, contract: String? = null, address: String? = null, amount: String? = null) {
            val intent = Intent(context, TransferActivity::class.java)
            intent.putExtra("KEY_SELECTED_ADDRESS", contract)
            intent.putExtra("KEY_RECEIVE_ADDRESS", address)
            intent.putExtra("KEY_RECEIVE_AMOUNT", amount)
            context.startActivity(intent)
        }

        /**
         * 通过链接转账: a token transfer link (…@chain/transfer?address=…&uint256=…) or a coin one (…@chain?value=…)
         */
        fun startFromLink(context: Context, link: String) {
            // For a pay link the chain id sits between "@" and the first "/", so
            // "…@137/transfer?…" gives 137; a missing or non-numeric id falls back to the current
            // chain.
            if (WalletHelper.isPayLink(link)) {
                val chainId =
                    link.substringAfter("@").substringBefore("/").toIntOrNull()
                        ?: WalletHelper.getCurChainId()
                MainScope().launch {
                    startByLink(context, chainId, link)
                }
            } else {
                // Other links take the chain id between "@" and "?"; if that part is not a number,
                // nothing is started at all.
                link.substringAfter("@").substringBefore("?").toIntOrNull()
                    ?.let { chainId ->
                        MainScope().launch {
                            startByLinkValue(context, chainId, link)
                        }
                    }
            }
        }
    }

    /**
     * The token whose balance, decimals, price and symbol every amount calculation uses; it stays
     * null until the first tokenLD emission.
     */
    private var selectedToken: TokenInfo? = null
    private var transactionDialog: TransactionDialog? = null
    private var bitcoinTransactionDialog: BitcoinTransactionDialog? = null
    /**
     * Set by calculateMax so the TextWatcher pass triggered by its own setText keeps the computed
     * amount instead of re-parsing the formatted text; that pass clears it again.
     */
    private var skipAmountUpdate: Boolean = false
    private var advancedMode: Boolean = false
    /**
     * True when the advanced data field holds hex; false means it holds text that is hex-encoded
     * before sending.
     */
    private var hexDataMode: Boolean = false
    /**
     * A receiver resolved from a name or picked from the address book; when non-null it takes
     * precedence over the raw text in the address field.
     */
    internal var toAddress: String? = null
    internal var toName: String? = null
    /**
     * Set when the address book fills the field, so the debounced text stream skips one resolution
     * pass for that programmatic setText.
     */
    private var addressFromBook: Boolean = false
    private val aaWalletViewModel by lazy { ViewModelProvider(this).get(AAWalletViewModel::class.java).apply { lifecycle.addObserver(this) } }
    private val bitcoinViewModel by lazy { ViewModelProvider(this).get(BitcoinViewModel::class.java).apply { lifecycle.addObserver(this) } }
    private val urlApi by lazy { RetrofitCreator.createService("https://gateway-prod.wallet.example", UrlApi::class.java) }
    /**
     * An empty value means the chain's native coin; otherwise it is the token contract, which also
     * becomes the transaction's "to".
     */
    private var contractAddress: String = ""
    private val receiveAddress by lazy { intent.getStringExtra("KEY_RECEIVE_ADDRESS") ?: "" }
    /**
     * Holds the amount passed in by the intent until the first token load writes it into the
     * field, after which it is cleared.
     */
    private var initialAmount: String = ""
    private var remainFreeGas = "0"
    /**
     * The send amount in token units, regardless of whether the edit box currently shows fiat.
     */
    private var amount: BigDecimal = BigDecimal.ZERO

    override fun initData() {
        mViewModel.curNetWork(false)
        // Token loading depends on contractAddress, so whatever contract is set at this point
        // decides which token is loaded.
        mViewModel.loadToken(contractAddress)

        // aa钱包页面显示
        val curWallet = WalletManager.getCurWallet()
        // Only AA wallets show the free-gas row, and only they fetch the remaining free gas, which
        // arrives through feeGas.
        if (curWallet?.isAAWallet == true) {
            mBinding.tvRemainFreeGas.visible()
            mBinding.llApplyGas.visible()
            aaWalletViewModel.getRemainFeeGas()
        }
    }

    override fun initEvent() {

        // A name resolved through the view model's space-id lookup is accepted here only if it is
        // a valid address.
        mViewModel.getSpaceId().observe(this, {
            isValidAddressFlow(it)
        })

        aaWalletViewModel.feeGas.observe(this, {
            showRemainFreeGas(it)
        })

        mViewModel.tokenLD.observe(this, { token ->
            selectedToken = token
            mBinding.tvTokenSymbol.text = token.symbol
            mBinding.ivToken.loadImage(token.logo, R.drawable.icon_token_default)

            // The intent amount is applied once, on the first token load; any later token change
            // clears the amount field instead.
            if (initialAmount.isNotEmpty()) {
                mBinding.etAmount.setText(initialAmount)
                initialAmount = ""
            } else {
                mBinding.etAmount.setText("")
            }

            // After the field is set, the display is refreshed with skipInput false so the amount
            // box is rewritten from amount in the current unit.
            updateBalanceText()
            refreshAmountDisplay(false)
        })

        mViewModel.getSideNetWork().observe(this, { network ->
            mBinding.tvNetworkName.text = network.name
            mBinding.ivNetwork.loadImage(network.logo, R.drawable.ic_network_default)
            updateFioHint()
        })

        // A main-network change drops any selected token contract, shows the advanced data section
        // again and reloads the native coin of the new network.
        mViewModel.getMainNetWork().observe(this, { network ->
            mBinding.tvNetworkName.text = network.name
            mBinding.ivNetwork.loadImage(network.logo, R.drawable.ic_network_default)
            contractAddress = ""
            mBinding.llAdvancedAll.isVisible = contractAddress.isEmpty()
            mViewModel.loadToken(contractAddress)
            updateFioHint()
        })

        // A non-empty result is shown in the tips line in the highlight color; an empty one
        // restores the normal per-chain hint.
        mViewModel.getContractCheckResult().observe(this, { fioNameAddr ->
            if (!fioNameAddr.isNullOrEmpty()) {
                mBinding.tvAddressTips.text = fioNameAddr
                mBinding.tvAddressTips.setTextColor(getColor(R.color.color_ec7f11))
            } else {
                updateFioHint()
            }
        })

        bitcoinViewModel.maxAmountLiveData.observe(this, { satoshis ->
            amount = (satoshis ?: BigInteger.ZERO).satoshiToBtc().toBigDecimalOrNull() ?: BigDecimal.ZERO
            refreshAmountDisplay(false)
        })

        // A Bitcoin hash means the broadcast succeeded, so the dialog closes and the screen ends.
        bitcoinViewModel.txHashLiveData.observe(this, {
            bitcoinTransactionDialog?.dismiss()
            finish()
            FirebaseLogger.logEvent("action_transfer_success")
        })

        // A refused send closes the sheet and stays on the send screen, so the user can try again.
        mViewModel.getTransferError().observe(this) {
            transactionDialog?.dismiss()
            getString(R.string.transaction_failed).toast()
        }
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.transfer_send))
        // Registration here is paired with unregistration in onDestroy so network switch events
        // stop after the screen is gone.
        EventBus.getDefault().register(this)
        mBinding.btnSend.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            doTransfer()
        }
        if (receiveAddress.isNotBlank()) {
            // On the SelnoRio network a prefilled receiver is shown in its io form; on other
            // networks it is shown unchanged.
            if (WalletHelper.isSelnoRio()) {
                mBinding.etAddress.setText(WalletHelper.toIoAddress(receiveAddress))
            } else {
                mBinding.etAddress.setText(receiveAddress)
            }
        }
        // The tips dialog appears until the "transfer_tips_dialog" preference is set, which this
        // screen itself never writes.
        if (WalletHelper.isSelnoRio() && !SPUtils.getInstance().getBoolean("transfer_tips_dialog", false)) {
            TransferTipsDialog().showSafely(this)
        }
        mBinding.ivScan.setOnClickListener {
            IoScanQRCodeActivity.start(this) { result ->
                if (WalletHelper.isValidAddress(result)) {
                    mBinding.etAddress.setText(WalletHelper.toIoAddress(result))
                }
            }
            FirebaseLogger.logEvent("navigate_to_scan")
        }
        mBinding.llSelectToken.setOnClickListener {
            // Request code 1111 is matched in onActivityResult to read the chosen token contract.
            startActivityForResult(Intent(this, TransferTypeActivity::class.java), 1111)
        }
        mBinding.tvMax.setOnClickListener { calculateMax() }
        mBinding.ivAddressBook.setOnClickListener {
            AddressBookActivity.start(this) { address, name, hasRemark ->
                // 防止地址后续还需要输入修改
                addressFromBook = true
                this.toName = name
                this.toAddress = address
                mBinding.etAddress.setText(address)
                mBinding.ivRemark.isVisible = hasRemark
                // The book entry carries its own name, so showAddress can label the preview
                // without a lookup.
                this.showAddress(address, toName)
            }
        }
        mBinding.ivClear.setOnClickListener { mBinding.etAddress.setText("") }
        mBinding.llAddressPreview.setOnClickListener {
            // 从地址簿选择的地址，展开后显示完整地址
            if (addressFromBook) {
                // The book address is replaced by its io form before editing; since
                // addressFromBook is still true, the debounced stream resets the flag instead of
                // resolving this text again.
                mBinding.etAddress.setText(WalletHelper.toIoAddress(toAddress ?: ""))
            }
            mBinding.etAddress.setSelection(mBinding.etAddress.text.toString().length)
            mBinding.ivClear.visibility = View.VISIBLE
            mBinding.llAddressPreview.visibility = View.GONE
            mBinding.etAddress.requestFocus()
            KeyboardUtils.showSoftInput(mBinding.etAddress)
        }
        mBinding.ivAddressDelete.setOnClickListener {
            // 重置状态
            mBinding.llAddressPreview.visibility = View.GONE
            addressFromBook = false
            toName = ""
            toAddress = ""
            mBinding.etAddress.setText("")
            mBinding.etAddress.requestFocus()
            updateFioHint()
            KeyboardUtils.showSoftInput(mBinding.etAddress)
        }
        mBinding.etAddress.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus && mBinding.llAddressPreview.visibility == View.GONE) {
                onAddressInput(mBinding.etAddress.text.toString())
                validateAddress()
            }
        }
        mBinding.llApplyGas.setOnClickListener {
            showGasFeeApply(this)
            FirebaseLogger.logEvent("action_send_entrance_apply_gas_fee")
        }
        mBinding.tvRemainFreeGas.setOnClickListener {
            showGasFeeApply(this)
        }
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height < ViewConfiguration.get(this).scaledTouchSlop) {
                if (toAddress.isNullOrEmpty()) {
                    onAddressInput(mBinding.etAddress.text.toString())
                } else {
                    showAddress(toAddress ?: "", toName)
                }
            }
        }
        // Typing is debounced by 500 ms so name lookups run once per pause and not on every
        // keystroke.
        RxUtil.textObservable(mBinding.etAddress)
            .debounce(500, TimeUnit.MILLISECONDS)
            .compose(RxUtil.applySchedulers())
            .subscribe {
                if (!addressFromBook) {
                    // 如果不是从地址簿中选择的，走地址检查和名称查找流程
                    onAddressInput(it)
                } else {
                    addressFromBook = false
                }
            }

        initialAmount = intent.getStringExtra("KEY_RECEIVE_AMOUNT") ?: ""

        mBinding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Unparseable text counts as zero, so a stray character does not throw here;
                // checkAmount reports bad numbers separately.
                var inputAmount = s.toString().cleanNumber().toBigDecimalOrNull()
                    ?: BigDecimal.ZERO
                // A missing or zero price is treated as 1, so fiat mode then equals token units
                // and the division below never divides by zero.
                var tokenValue = selectedToken?.price ?: BigDecimal(1)

                if (tokenValue.signum() == 0) {
                    tokenValue = BigDecimal(1)
                }

                // Visibility of tvMoneyType is the fiat-mode flag; for example 50 typed at a price
                // of 2.5 becomes 20 tokens, cut to 18 decimal places rounding down.
                if (mBinding.tvMoneyType.visibility == View.VISIBLE) {
                    // 当前显示法币，需要进行转换成生币数量计算
                    inputAmount = inputAmount.divide(tokenValue, 18, RoundingMode.DOWN)
                }

                if (skipAmountUpdate) {
                    skipAmountUpdate = false
                } else {
                    amount = inputAmount
                }

                // With skipInput true only the secondary value label changes, so this refresh
                // never rewrites the edit box and cannot re-enter the watcher.
                refreshAmountDisplay(true)
                if (s.toString().isNotEmpty()) {
                    checkAmount()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        mBinding.llNetwork.setOnClickListener {
            NetworkSwitchDialog().apply {
                onSelected = { this@TransferActivity.mViewModel.curNetWork(true) }
                show(supportFragmentManager, System.currentTimeMillis().toString())
                FirebaseLogger.logEvent("action_send_network_switch")
            }
        }

        mBinding.ivAmountSwitch.setOnClickListener {
            mBinding.tvMoneyType.visibility =
                if (mBinding.tvMoneyType.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            refreshAmountDisplay(false)
            FirebaseLogger.logEvent("action_send_amount_format_switch")
        }

        mBinding.llAdvanced.setOnClickListener {
            advancedMode = !advancedMode
            mBinding.llAdvancedMode.visibility = if (advancedMode) View.VISIBLE else View.GONE
            mBinding.ivAdvancedArrow.rotation = if (advancedMode) 90f else 0f
            FirebaseLogger.logEvent("action_send_advanced_mode_click")
        }

        mBinding.etAdvanced.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().startsWith("") && !hexDataMode) {
                    // 如果是十六进制输入且为文本格式，直接尝试转换，转换后直接输入
                    val hex = HexToUtf8.hexStringToBytes(s.toString().cleanHex())
                    // Text is written back only when the conversion changes it, so the watcher's
                    // own setText settles after one extra pass instead of looping.
                    if (hex != s.toString()) mBinding.etAdvanced.setText(hex)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })

        mBinding.tvTextMode.setOnClickListener {
            // Text 模式
            hexDataMode = false
            mBinding.tvTextMode.setBackgroundResource(R.drawable.shape_617aff_r4)
            mBinding.tvHexMode.setBackgroundResource(0)
            mBinding.tvTextMode.setTextColor(ColorUtils.getColor(R.color.white))
            mBinding.tvHexMode.setTextColor(ColorUtils.getColor(R.color.color_617AFF))
            // Switching back to text decodes the hex content, with any hex prefix removed, into
            // readable text.
            mBinding.etAdvanced.setText(HexToUtf8.hexStringToBytes(mBinding.etAdvanced.text.toString().cleanHex()))
        }

        mBinding.tvHexMode.setOnClickListener {
            // Hex 模式
            hexDataMode = true
            mBinding.tvTextMode.setBackgroundResource(0)
            mBinding.tvHexMode.setBackgroundResource(R.drawable.shape_617aff_r4)
            mBinding.tvTextMode.setTextColor(ColorUtils.getColor(R.color.color_617AFF))
            mBinding.tvHexMode.setTextColor(ColorUtils.getColor(R.color.white))
            val temp =
                mBinding.etAdvanced.text.toString().toByteArray(Charsets.UTF_8).toHex()
            // Empty input encodes to an empty string, in which case the field is left as it is.
            if (temp != "") {
                mBinding.etAdvanced.setText(temp)
            }
        }

        intent?.getStringExtra("KEY_SELECTED_ADDRESS")?.let {
            contractAddress = it
        }
        // The advanced data section shows only for native coin transfers and never on Bitcoin at
        // startup; token selection later toggles it by contract alone.
        mBinding.llAdvancedAll.isVisible =
            contractAddress.isEmpty() && !WalletHelper.isBitcoin()
    }

    private fun onAddressInput(input: String) {
        // Any earlier resolution is dropped first, so a stale resolved address cannot outlive new
        // input.
        toAddress = null

        if (TextUtils.isEmpty(input)) {
            // 如果地址为空，隐藏浮层
            mBinding.llAddressPreview.visibility = View.GONE
        } else {
            mBinding.ivClear.visibility = View.VISIBLE
            // On Bitcoin every non-empty input is shown directly, because none of the name lookups
            // below apply to it.
            if (WalletHelper.isValidAddress(input) || WalletHelper.isBitcoin()) {
                // 合法地址或BTC网络，直接显示地址
                showAddress(input)
                return
            }

            mBinding.llAddressPreview.visibility = View.GONE
            // 按名称解析地址
            resolveFio(input)
            resolveEns(input)
            resolveDomain(input)
            mViewModel.getSpaceId(input)
        }
    }

    private fun isValidAddressFlow(address: String) {
        // 判断地址是否合法
        if (WalletHelper.isValidAddress(address)) {
            toAddress = address
            showAddress(address, mBinding.etAddress.text.toString())
        }
    }

    private fun updateFioHint() {
        mBinding.tvAddressTips.text = when (WalletHelper.getCurChainId()) {
            1 -> getString(R.string.fio_name_tips1)
            56 -> getString(R.string.fio_name_tips2)
            4689 -> getString(R.string.fio_name_tips3)
            else -> getString(R.string.fio_name_tips)
        }
        mBinding.tvAddressTips.setTextColor(getColor(R.color.transparent_50_white))
    }

    private fun validateAddress(): Boolean {
        val value = mBinding.etAddress.text.toString().trim()
        val isValid = WalletHelper.isValidAddress(value)

        // Failure needs both an invalid typed value and no resolved address, so a typed name
        // passes once a lookup has filled toAddress.
        if (!isValid && toAddress == null) {
            if (value.isBlank())
                mBinding.tvAddressTips.text = getString(R.string.receipt_address_required)
            else
                mBinding.tvAddressTips.text = getString(R.string.invalid_receiver)
            mBinding.tvAddressTips.setTextColor(getColor(R.color.error_red))
        } else {
            // 显示地址对应名称
            if (toAddress != null) {
                // The contract check uses the resolved address when there is one, since the typed
                // text may be a name rather than an address.
                mViewModel.checkContract(toAddress!!)
            } else {
                mViewModel.checkContract(value)
            }
        }

        // Callers rely on this result: showAddress and doTransfer both stop when it is false.
        return isValid || toAddress != null
    }

    private fun resolveEns(name: String) {
        doAsync {
            val network = WalletHelper.getCurNetwork()
            // The lookup runs only when the current network passes this currency-symbol check and
            // the text is a valid ENS name; otherwise nothing changes.
            if (network?.currencySymbol == "") {
                if (EnsResolver.isValidEnsName(name)) {
                    val realAddress = Web3Delegate.resolveEns(name)
                    // The resolved value is accepted only if it forms a valid address, and UI
                    // fields change only on the main thread.
                    if (WalletHelper.isValidAddress(realAddress)) {
                        uiThread {
                            this@TransferActivity.toAddress = realAddress
                            this@TransferActivity.toName = name
                            showAddress(realAddress, name)
                        }
                    }
                }
            }
        }
    }

    private fun resolveFio(fioName: String) {
        doAsync {
            WalletHelper.getCurNetwork()?.let {
                // The query passes the network short name and the selected token symbol, empty
                // when no token is loaded yet, and only a result callback updates the receiver.
                FioManager.queryFioAddress(
                    fioName,
                    it.shortName, selectedToken?.symbol
                        .orEmpty(), object : FioNameCallback {
                        override fun onResult(address: String) {
                            uiThread {
                                this@TransferActivity.toAddress = address
                                this@TransferActivity.toName = fioName
                                showAddress(address, fioName)
                            }
                        }
                    }
                )
            }

        }
    }

    private fun resolveDomain(name: String) {
        doAsync {
            // Domain names are looked up only on the SelnoRio network.
            if (WalletHelper.isSelnoRio()) {
                val realAddress = Web3Delegate.resolveDomainName(name)
                if (WalletHelper.isValidAddress(realAddress)) {
                    uiThread {
                        this@TransferActivity.toAddress = realAddress
                        this@TransferActivity.toName = name
                        showAddress(realAddress, name)
                    }
                }
            }
        }
    }

    internal fun showAddress(address: String, fioName: String? = null) {
        // Validation runs first, so an invalid receiver shows the error tip and leaves the preview
        // hidden.
        if (!validateAddress()) return
        mBinding.llAddressPreview.visibility = View.VISIBLE
        // The preview keeps the first 4 and last 6 characters of the address.
        mBinding.tvAddress.text = address.ellipsis(4, 6)
        mBinding.ivAvatar.loadImage(WalletHelper.getAvatar(address), R.drawable.icon_wallet_default)
        if (WalletHelper.isBitcoin()) {
            // If the Bitcoin address type cannot be described, the label is hidden instead of
            // letting the error escape.
            try {
                mBinding.tvAddressName.visibility = View.VISIBLE
                mBinding.tvAddressName.text = BitcoinHelper.describeAddressType(address)
            } catch (e: Throwable) {
                mBinding.tvAddressName.visibility = View.GONE
            }
        } else if (fioName != null) {
            mBinding.tvAddressName.visibility = View.VISIBLE
            mBinding.tvAddressName.text = fioName
        } else {
            mBinding.tvAddressName.visibility = View.GONE
        }
        KeyboardUtils.hideSoftInput(mBinding.etAddress)
    }

    private fun doTransfer() {
        lifecycleScope.launch {
            // The address is checked before the amount, so only the first failing field reports
            // its error.
            if (!validateAddress()) return@launch
            if (!checkAmount()) return@launch

            val receiver = mBinding.etAddress.text.toString()
            // A resolved name wins over the typed text, and the chosen value is validated again in
            // case the text was edited after resolution.
            val address = toAddress ?: receiver
            if (address.isBlank()) {
                getString(R.string.receipt_address_required).toast()
            } else if (!WalletHelper.isValidAddress(address)) {
                getString(R.string.invalid_receiver).toast()
            } else {
                showTransactionDialog(address, amount)
            }
        }
    }

    private fun showTransactionDialog(toAddress: String, value: BigDecimal) {
        // For a token transfer the transaction goes to the contract, while the real receiver is
        // encoded in the call data.
        val to = (if (contractAddress.isEmpty()) toAddress else contractAddress).toHexAddress()
        var amount = TokenBalanceUtils
            .toSmallestUnit(value.toString().cleanNumber(), selectedToken?.decimals ?: 18)
        // On EVM token transfers the amount moves into the encoded transfer call and the native
        // value becomes zero; native and non-EVM sends keep the value and carry no call data.
        val abi = if (contractAddress.isNotEmpty() && !WalletHelper.isNonEvm()) {
            val data = TokenAbi.encodeTransfer(toAddress, amount)
            amount = BigInteger.ZERO
            data
        } else {
            ""
        }

        // An open confirmation dialog blocks a second one from being stacked by repeated taps.
        if (transactionDialog?.dialog?.isShowing == true)
            return

        val from = WalletManager.getCurWallet()?.getCurNetworkAddress() ?: ""

        // These rows describe the transfer in the dialog: method, sent amount with symbol, sender
        // and the real receiver.
        val items = arrayListOf<OptionEntry>().apply {
            add(OptionEntry(getString(R.string.method), getString(R.string.transfer_send)))
            add(
                OptionEntry(
                    getString(R.string.you_send_only),
                    "-${value.toPlainString()} ${selectedToken?.symbol}"
                )
            )
            add(OptionEntry(getString(R.string.from), from))
            add(OptionEntry(getString(R.string.to), toAddress))
        }
        val head = ExtraHead(
            selectedToken?.logo ?: "",
            selectedToken?.symbol ?: "",
            false
        )

        if (WalletHelper.isBitcoin()) {
            // 比特币转账弹窗
            BitcoinTransactionDialog(to, amount, items, head).apply {
                setDismissCallback {
                    bitcoinTransactionDialog = null
                }
                setConfirmCallback { address, satoshi, transaction ->
                    onBitcoinConfirm(address, satoshi, transaction)
                }
                bitcoinTransactionDialog = this
                show(supportFragmentManager, System.currentTimeMillis().toString())
            }
        } else {
            // evm转账弹窗
            val expend = ExtraExpend(
                value,
                selectedToken?.price ?: BigDecimal.ZERO,
                selectedToken?.symbol ?: "",
                selectedToken?.decimals ?: 18,
            )
            TransactionDialog(to, amount, abi, items, "", "", head, expend).apply {
                setCancelCallback {
                    transactionDialog = null
                }
                // The dialog's chosen gas settings are passed on together with the receiver and
                // amount captured here.
                setExecuteCallback { gasLimit, gasPrice, maxPriorityFeePerGas, maxFeePerGas ->
                    onEvmConfirm(
                        toAddress, value, gasLimit,
                        gasPrice, maxPriorityFeePerGas, maxFeePerGas
                    )
                }
                transactionDialog = this
                show(supportFragmentManager, System.currentTimeMillis().toString())
            }
        }
    }

    private fun onEvmConfirm(
        toAddress: String,
        value: BigDecimal,
        gasLimit: Long,
        gasPrice: String,
        maxPriorityFeePerGas: BigInteger,
        maxFeePerGas: BigInteger
    ) {
        // The amount is passed as a plain decimal string in token units; any smallest-unit
        // conversion happens after this screen.
        submitTransfer(
            toAddress, gasLimit, gasPrice, maxPriorityFeePerGas, maxFeePerGas,
            value.toString()
        )
        FirebaseLogger.logEvent("action_transfer_confirm")
    }

    private fun onBitcoinConfirm(
        toAddress: String,
        value: BigInteger,
        transaction: Transaction
    ) {
        // Success is reported through txHashLiveData, which closes the dialog and ends the screen.
        bitcoinViewModel.sendTransaction(toAddress, value, transaction)
        FirebaseLogger.logEvent("action_transfer_confirm")
    }

    private fun checkAmount(): Boolean {
        try {
            // 判空
            if (mBinding.etAmount.text.toString().trim().isEmpty()) {
                showError(getString(R.string.input_amount_hint))
                return false
            }

            // The balance is converted with the token decimals, 18 when unknown; a conversion that
            // throws ends in the invalid-number message.
            val value = TokenBalanceUtils.fromRawAmount(
                selectedToken?.balance ?: "",
                selectedToken?.decimals ?: 18
            ).toBigDecimalSafe()
            if (amount > value) {
                // 输入数额大于余额
                showError(getString(R.string.transfer_amount_invalid))
                return false
            } else if (amount < BigDecimal.ZERO) {
                amount =
                    TokenBalanceUtils.fromRawAmount(selectedToken?.balance ?: "", selectedToken?.decimals?.toLong() ?: 18L)
                        .toBigDecimalOrNull() ?: BigDecimal.ZERO
                refreshAmountDisplay(false)
                return false
            }
            hideError()
            return true
        } catch (e: Exception) {
            // 无效的数字格式
            showError(getString(R.string.invalid_amount_number))
            return false
        }
    }

    private fun showError(error: String) {
        mBinding.tvError.visibility = View.VISIBLE
        mBinding.tvError.text = error
    }

    private fun hideError() {
        mBinding.tvError.visibility = View.GONE
    }

    /**
     * With skipInput false the edit box is rewritten, which fires the amount watcher, and that
     * watcher calls back with true so only the value label is updated.
     */
    private fun refreshAmountDisplay(skipInput: Boolean = false) {
        hideLoading()
        // BigDecimal equality here also compares scale, so only values equal to zero at the same
        // scale take the zero branch.
        if (amount == BigDecimal.ZERO) {
            if (mBinding.tvMoneyType.visibility == View.VISIBLE) {
                // 法币模式，如果输入0，显示0即可
                if (!skipInput)
                    mBinding.etAmount.setText("")
                mBinding.tvValue.text =
                    getString(R.string.around_value_symbol, "0", selectedToken?.symbol)
            } else {
                // 非法币模式，如果输入0，显示0，法币符号为原来显示的法币符号
                if (!skipInput)
                    mBinding.etAmount.setText("")
                mBinding.tvValue.text = getString(R.string.value_money, "0")
            }
        } else {
            // 非0生币，当前生币数量*单价
            val money = selectedToken?.price?.multiply(amount).toString()

            if (mBinding.tvMoneyType.visibility == View.VISIBLE) {
                // 法币
                if (!skipInput) {
                    // In fiat mode the box shows the fiat total; the watcher divides it by the
                    // price again to get the token amount.
                    mBinding.etAmount.setText(TokenBalanceUtils.formatAmount(money))
                } else {
                    // 当前生币数量
                    mBinding.tvValue.text = getString(
                        R.string.around_value_symbol,
                        TokenBalanceUtils.formatAmount(amount.toString()),
                        selectedToken?.symbol
                    )
                }
            } else {
                // 非法币
                if (!skipInput) {
                    mBinding.etAmount.setText(TokenBalanceUtils.formatAmount(amount.toString()))
                } else {
                    // 法币，默认就是原来的法币
                    mBinding.tvValue.text = getString(R.string.value_money, TokenBalanceUtils.formatAmount(money))
                }
            }
        }
    }

    private fun submitTransfer(
        toAddress: String, gasLimit: Long, gasPrice: String, maxPriorityFeePerGas: BigInteger,
        maxFeePerGas: BigInteger, amount: String
    ) {
        // Extra data is built from the trimmed advanced field; blank means none, and text mode
        // hex-encodes the UTF-8 text first.
        val extraData = mBinding.etAdvanced.text.toString().trim().let {
            if (it.isBlank()) {
                ""
            } else {
                val hexString = if (hexDataMode)
                    it
                else
                    it.utf8ToHex().toString()
                FirebaseLogger.logEvent("action_send_advanced_mode_input_data")
                hexString
            }
        }
        // The native coin is recognised by comparing the token symbol, ignoring case, with the
        // stored network currency, falling back to "IOTX".
        val nativeToken = SPUtils.getInstance().getString("sp_rpc_network_native_currency", "IOTX")
        // The current time in milliseconds serves as the transfer id handed to the view model.
        val txId = TimeUtils.getNowMills().toString()

        if (selectedToken?.symbol.equals(nativeToken, true)) {
            mViewModel.transferCurrency(
                txId,
                toAddress,
                amount,
                extraData,
                gasLimit.toBigInteger(),
                gasPrice.toBigDecimalSafe().toBigInteger(),
                maxPriorityFeePerGas,
                maxFeePerGas
            )
        } else {
            // The token path passes contract, public key, decimals and symbol, and the extra data
            // from the advanced field is not included.
            mViewModel.transferERC20(
                txId,
                toAddress,
                contractAddress,
                selectedToken?.pubkey ?: "",
                amount,
                selectedToken?.decimals?.toLong() ?: 18L,
                selectedToken?.symbol ?: "",
                gasLimit.toBigInteger(),
                gasPrice.toBigDecimalSafe().toBigInteger(),
                maxPriorityFeePerGas,
                maxFeePerGas
            )
        }

        // The success observer is attached only after submission; its emission closes the dialog
        // and ends the screen.
        mViewModel.successResult.observe(this) {
            transactionDialog?.dismiss()
            finish()
            FirebaseLogger.logEvent("action_transfer_success")
        }
    }

    private fun calculateMax() {
        skipAmountUpdate = true

        lifecycleScope.launch {
            val curWallet = WalletManager.getCurWallet()
            // AA wallets and token transfers use the whole balance, since the fee is not taken out
            // of the token amount here.
            if (curWallet?.isAAWallet == true || contractAddress.isNotEmpty()) {
                // AA钱包或代币，直接使用全部余额
                selectedToken?.let { token ->
                    amount = TokenBalanceUtils.fromRawAmount(
                        token.balance,
                        token.decimals
                    ).toBigDecimalOrNull() ?: BigDecimal.ZERO
                    refreshAmountDisplay(false)
                }
                return@launch
            }

            val receiver = toAddress ?: mBinding.etAddress.text.toString()
            // The fee estimate needs a real receiver, so a blank or invalid one stops here and
            // clears skipAmountUpdate, as no setText will follow to clear it.
            if (receiver.isBlank()) {
                getString(R.string.receipt_address_required).toast()
                skipAmountUpdate = false
                return@launch
            }
            if (!WalletHelper.isValidAddress(receiver)) {
                getString(R.string.invalid_receiver).toast()
                skipAmountUpdate = false
                return@launch
            }

            showLoading()
            if (WalletHelper.isBitcoin()) {
                // 结果通过 maxAmountLD 返回
                bitcoinViewModel.calculateSendMax(receiver)
                return@launch
            }

            if (!WalletHelper.isNonEvm()) {
                // 余额减去预估手续费
                val abi = TokenAbi.encodeTransfer(
                    receiver,
                    selectedToken?.balance?.toBigIntegerOrNull() ?: BigInteger.ZERO
                )
                val fee = withContext(Dispatchers.IO) {
                    val gasLimit = Web3Delegate.estimateGas(receiver, abi)
                    // Gas estimation and the price fetch run on the IO dispatcher, and the product
                    // is in wei.
                    BigInteger.valueOf(gasLimit).multiply(getGasPrice(WalletHelper.getCurChainId()))
                }
                val balance = selectedToken?.balance?.toBigIntegerOrNull() ?: BigInteger.ZERO
                val leftAmount = balance.subtract(fee).toString()
                amount = TokenBalanceUtils.fromRawAmount(leftAmount)
                    .toBigDecimalOrNull() ?: BigDecimal.ZERO
                refreshAmountDisplay(false)
            } else {
                val feePrice = withContext(Dispatchers.IO) {
                    SolanaWeb3.getFree()
                }
                val balance = selectedToken?.balance?.toBigIntegerOrNull() ?: BigInteger.ZERO
                // The non-EVM fee is 200 times the returned fee price, zero if the price call
                // returned null, and it is taken from the raw balance before converting with the
                // token decimals.
                val fee = BigInteger.valueOf(200 * (feePrice ?: 0L))
                val leftAmount = balance.subtract(fee).toString()
                amount = TokenBalanceUtils.fromRawAmount(leftAmount, selectedToken?.decimals?.toLong() ?: 0L)
                    .toBigDecimalOrNull() ?: BigDecimal.ZERO
                refreshAmountDisplay(false)
            }
        }
    }

    internal suspend fun getGasPrice(chainId: Int): BigInteger {
        val response = urlApi.getGasTracker("https://gateway-prod.wallet.example/trade/fetchGasOracleByChain?chainId=$chainId")
        // The oracle's proposed price is in gwei and is converted to wei, so 20 becomes
        // 20000000000.
        return Convert.toWei(response.data.proposeGasPrice, Convert.Unit.GWEI).toBigInteger()
    }

    private fun updateBalanceText() {
        // The balance line uses the total balance; Bitcoin also shows the available balance on a
        // separate line.
        val balanceString =
            TokenBalanceUtils.fromRawAmount(selectedToken?.balance ?: "", selectedToken?.decimals?.toLong() ?: 18L)
        mBinding.tvBalance.text =
            getString(R.string.current_balance) + " " + TokenBalanceUtils.formatAmount(balanceString) + " " + (selectedToken?.symbol
                ?: "")

        if (WalletHelper.isBitcoin()) {
            val availableBalanceStr =
                TokenBalanceUtils.fromRawAmount(selectedToken?.availableBalance ?: "", selectedToken?.decimals?.toLong() ?: 18L)
            mBinding.tvAvailable.text =
                getString(R.string.available) + ": " + TokenBalanceUtils.formatAmount(
                    availableBalanceStr
                ) + " " + (selectedToken?.symbol ?: "")
            mBinding.tvAvailable.visibility = View.VISIBLE
        } else {
            mBinding.tvAvailable.visibility = View.GONE
        }
    }

    private fun showRemainFreeGas(remainFree: String) {
        // The value is stored in remainFreeGas and shown with the network's native symbol.
        remainFreeGas = remainFree
        val symbol = TokenBalanceUtils.getNativeSymbol()
        mBinding.tvRemainFreeGas.text =
            getString(R.string.remain_free_gas_fee) + " " + remainFree + " " + symbol
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 选择代币返回
        if (requestCode == 1111 && resultCode == -1) {
            data?.let {
                val extras = it.extras
                if (extras != null) {
                    // A missing key gives an empty contract, which falls back to the native coin.
                    contractAddress = extras.getString("KEY_SELECTED_ADDRESS", "")
                    mBinding.llAdvancedAll.isVisible = contractAddress.isEmpty()
                    mViewModel.loadToken(contractAddress)
                }
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Events are delivered on the main thread, so refreshing the network may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkSwitchEvent(event: NetworkSwitchEvent) {
        mViewModel.curNetWork(true)
    }
}
