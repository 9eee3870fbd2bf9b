/*
 * Validates one pasted or scanned secret or address and hands it on to the next import step. The
 * secret can be a private key, a recovery phrase, keystore JSON plus a password, or a watch-only
 * address, chosen by the method int in the launch intent. initView sets up the mask toggles and
 * the button's look, and initData adapts the labels to the method and sends the import button to
 * the matching validator. Each validator runs in lifecycleScope and stops with a toast at the
 * first failed check, doing database lookups on Dispatchers.IO. On success it opens
 * NameWalletActivity or SelectMnemonicPathActivity, and the keystore path first decrypts to a
 * private key and then reuses the private-key validator.
 */
package io.selnorio.iopay.wallet.add

import io.selnorio.base.loading.showLoadingWithDefaults
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.view.WindowManager

import androidx.lifecycle.lifecycleScope

import app.bitcoin.BitcoinHelper
import org.jetbrains.anko.internals.AnkoInternals as ActivityNavigator
import rc.Analytics as FirebaseLogger
import app.util.RsaCipher
import app.util.WalletHelper
import app.utils.ToastUtils2
import app.utils.gone
import app.utils.invisible
import app.utils.visible
import app.widget.PasswordMaskTransformation

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.Utils
import com.ixririo.core.HotAccount

import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.databinding.ActivityWalletImportBinding
import io.selnorio.iopay.wallet.dialog.ImportWatchDialog
import io.selnorio.iopay.wallet.qrcode.IoScanQRCodeActivity

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.bitcoinj.core.Base58
import org.json.JSONException
import org.json.JSONObject
import org.web3j.utils.Numeric

class WalletImportActivity :
    BaseBindToolbarActivity<BaseViewModel, ActivityWalletImportBinding>(
        R.layout.activity_wallet_import
    ) {

    companion object {
        /**
         * The method is stored under "key_import_wallet_method", the key importMethod reads back;
         * a value other than 1, 2, 4 or 5 matches no branch in initData, so the import button does
         * nothing.
         */
        fun start(context: Activity, method: Int) {
            ActivityNavigator.internalStartActivity(
                context,
                WalletImportActivity::class.java,
                arrayOf("key_import_wallet_method" to method)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays while
        // keys, phrases and passwords are typed here.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
    }

    // 1: private key, 2: recovery phrase, 4: keystore, 5: watch-only address
    private val importMethod by lazy {
        // A missing extra falls back to 1, so the screen then behaves as private-key import.
        intent.getIntExtra(
            "key_import_wallet_method",
            1
        )
    }

    override fun initView() {
        // 基础工具栏设置
        setToolbarTitle(getString(R.string.wallet_import_toolbar_title))

        // 单层输入框设置密码可见性
        mBinding.mEtInput.transformationMethod = PasswordMaskTransformation()
        mBinding.ivKeyEye.setOnClickListener {
            // Only the shared HideReturnsTransformationMethod instance counts as revealed; any
            // other method, including the initial PasswordMaskTransformation, counts as masked, so
            // the first click reveals the text and shows the open-eye icon.
            if (mBinding.mEtInput.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                mBinding.ivKeyEye.setImageResource(R.drawable.icon_eye_close_white)
                mBinding.mEtInput.transformationMethod = PasswordMaskTransformation()
            } else {
                mBinding.ivKeyEye.setImageResource(R.drawable.icon_eye_open_white)
                mBinding.mEtInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            // Moves the cursor to the end of the text after the transformation has been swapped.
            mBinding.mEtInput.setSelection(mBinding.mEtInput.text.toString().length)

            // Only private-key and recovery-phrase imports log the reveal event; keystore and
            // address imports log nothing here.
            if (importMethod == 1) {
                FirebaseLogger.logEvent("action_add_wallet_import_private_key_visible_icon")
            }
            if (importMethod == 2) {
                FirebaseLogger.logEvent("action_add_wallet_import_recovery_phrase_visible_icon")
            }
        }

        mBinding.edPassword.transformationMethod = PasswordMaskTransformation()
        mBinding.ivPasswordEye.setOnClickListener {
            if (mBinding.edPassword.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                mBinding.ivPasswordEye.setImageResource(R.drawable.icon_eye_close_white)
                mBinding.edPassword.transformationMethod = PasswordMaskTransformation()
            } else {
                mBinding.ivPasswordEye.setImageResource(R.drawable.icon_eye_open_white)
                mBinding.edPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            mBinding.edPassword.setSelection(mBinding.edPassword.text.toString().length)
        }

        // 底部按钮默认半透明
        mBinding.btnImport.alpha = 0.5f

        mBinding.mEtInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Null or whitespace-only input dims the button to 0.5 alpha; this is only visual,
                // the button stays clickable and each validator does its own empty check.
                if (s.isNullOrBlank()) {
                    mBinding.btnImport.alpha = 0.5f
                } else {
                    mBinding.btnImport.alpha = 1f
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
    }

    override fun initData() {
        when (importMethod) {
            1 -> {
                mBinding.tvTitle.text = getString(R.string.private_key)
                mBinding.mEtInput.hint = getString(R.string.input_private_key)
                mBinding.tvDesc.text =
                    getString(R.string.iopay_now_supports_evm_solana_and_btc_private_key)
            }

            2 -> {
                mBinding.tvTitle.text = getString(R.string.recovery_phrase)
                mBinding.mEtInput.hint = getString(R.string.input_mnemonic)
                mBinding.tvDesc.text =
                    getString(R.string.iopay_now_supports_evm_solana_and_btc_recovery_phrase)
            }

            // Keystore import is the only method that shows the password field, and it hides the
            // description text.
            4 -> {
                mBinding.tvTitle.text = getString(R.string.key_store)
                mBinding.mLlPasswordContainer.visible()
                mBinding.tvDesc.gone()
                // 输入框占位
                mBinding.mEtInput.hint = getString(R.string.input_keystore_json)
            }

            5 -> {
                mBinding.tvTitle.text = getString(R.string.wallet_address_only)
                mBinding.mEtInput.hint = getString(R.string.input_address)
                mBinding.tvDesc.text =
                    getString(R.string.the_watch_mode_not_support_switch_between_evm_solana_and_btc_networks)
                mBinding.ivKeyEye.invisible()
                // The eye icon is hidden and then clicked in code; because initView already
                // installed PasswordMaskTransformation, this click takes the reveal branch, so a
                // watch-only address is shown in plain text.
                mBinding.ivKeyEye.performClick()
            }
        }

        mBinding.btnImport.setOnClickListener {
            val input = mBinding.mEtInput.text.toString()
            // The keyboard is hidden before validation so toasts and the next screen are not
            // covered by it.
            KeyboardUtils.hideSoftInput(this)
            when (importMethod) {
                1 -> validatePrivateKey(input)
                2 -> validateMnemonic(input)
                4 -> validateKeystore(input)
                5 -> validateAddress(input)
            }
        }

        mBinding.ivScan.setOnClickListener {
            IoScanQRCodeActivity.start(this) {
                // put the scanned content into the input
                mBinding.mEtInput.setText(it)
            }
        }

        // Show the keyboard for the input after a short delay
        mBinding.mEtInput.postDelayed({
            // Waits 600 ms before asking for the keyboard on the input field.
            KeyboardUtils.showSoftInput(mBinding.mEtInput)
        }, 600)
    }

    private fun validateAddress(input: String) {
        lifecycleScope.launch {
            // The address is trimmed for every check, and anything isValidAddress rejects stops
            // here with no database access.
            if (!WalletHelper.isValidAddress(input.trim())) {
                ToastUtils2.show(Utils.getApp().getString(R.string.address_invalid))
                return@launch
            }
            val address = withContext(Dispatchers.IO) {
                val app = Utils.getApp()
                when {
                    // EVM and Solana addresses are looked up as typed, while any other valid
                    // format is first converted with toHexAddress, so stored wallets are matched
                    // in that form.
                    WalletHelper.isValidEvmAddress(input.trim()) -> input.trim()
                    WalletHelper.isSolanaAddress(input.trim()) -> input.trim()
                    else -> WalletHelper.toHexAddress(input.trim())
                }.let { db ->
                    AppDatabase.getInstance(app).walletDao().queryWalletByAddress(db)
                }
            }
            if (address != null) {
                ToastUtils2.show(Utils.getApp().getString(R.string.validate_address_exist))
                return@launch
            }
            ImportWatchDialog().apply {
                setConfirmCallback {
                    // The dialog's confirm callback receives the trimmed input as typed, not the
                    // toHexAddress form used for the lookup, and passes it with method 5.
                    NameWalletActivity.start(
                        this@WalletImportActivity,
                        5,
                        input.trim()
                    )
                }
            }.show(supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    private fun validateKeystore(input: String) {
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            hideLoading()
            throwable.message?.let {
                ToastUtils2.show(it)
            }
        }
        lifecycleScope.launch(errorHandler) {
            val password = mBinding.edPassword.text.toString()

            // The checks run from cheapest to costliest: empty JSON, empty password, JSON shape,
            // then decryption on IO.
            if (input.isBlank()) {
                ToastUtils2.show(Utils.getApp().getString(R.string.validate_keystore_json))
                return@launch
            }

            if (password.isBlank()) {
                ToastUtils2.show(Utils.getApp().getString(R.string.validate_password))
                return@launch
            }

            if (!isValidKeystoreJson(input)) {
                ToastUtils2.show(Utils.getApp().getString(R.string.keystore_json_invalid))
                return@launch
            }

            // Loading is shown only after all input checks pass, so early returns never leave it
            // on screen.
            showLoadingWithDefaults()

            val privateKeyHex = withContext(Dispatchers.IO) {
                WalletHelper.getPrivateKeyHex(input, password)
            }

            // validatePrivateKey starts its own coroutine and returns at once, so hideLoading on
            // the next line runs without waiting for its lookup.
            validatePrivateKey(privateKeyHex)

            hideLoading()
        }
    }

    private fun isValidKeystoreJson(keystoreJson: String): Boolean {
        return try {
            val jsonObject = JSONObject(keystoreJson)
            // Only the presence of the four keys version, id, address and crypto is checked, not
            // their values.
            jsonObject.has("version") && jsonObject.has("id") && jsonObject.has("address") && jsonObject.has(
                "crypto"
            )
        } catch (e: JSONException) {
            // Text that is not a JSON object, such as "[]" or plain words, throws JSONException
            // and counts as invalid.
            return false
        }
    }

    private fun validateMnemonic(input: String) {
        lifecycleScope.launch {
            val mnemonic = input.lowercase().trim().replace(Typography.nbsp.toString(), " ")
                .split(" ")
                .filter { word -> word.isNotBlank() }
            // Fewer than 12 words are rejected at once; 12 or more go on to the full
            // isValidMnemonic check on IO.
            if (mnemonic.size < 12) {
                ToastUtils2.show(getString(R.string.mnemonic_invalid))
                return@launch
            }
            val mnemonicString = mnemonic.joinToString(" ")
            val isValid =
                withContext(Dispatchers.IO) { WalletHelper.isValidMnemonic(mnemonicString) }
            if (isValid.not()) {
                ToastUtils2.show(getString(R.string.mnemonic_invalid))
                return@launch
            }
            val exists = withContext(Dispatchers.IO) {
                val app = Utils.getApp()
                // Each stored mnemonic is decrypted with RsaCipher and compared to the normalised
                // phrase, ignoring case, stopping at the first match.
                AppDatabase.getInstance(app).mnemonicDao().queryAll().firstOrNull { entity ->
                    entity.encryptedMnemonic.let { RsaCipher.decrypt(it) }
                        .equals(mnemonicString, ignoreCase = true)
                }
            }

            if (exists != null) {
                ToastUtils2.show(getString(R.string.mnemonic_exist))
                return@launch
            }
            KeyboardUtils.hideSoftInput(this@WalletImportActivity)
            // The normalised single-spaced phrase, not the raw input, is passed on for path
            // selection.
            SelectMnemonicPathActivity.start(this@WalletImportActivity, mnemonicString)
        }
    }

    private fun validatePrivateKey(input: String) {
        lifecycleScope.launch {
            // Trimming before cleanHexPrefix lets " 0xabc" become "abc"; keys without a prefix
            // pass through unchanged.
            var pk = Numeric.cleanHexPrefix(input.trim())
            if (pk.isBlank()) {
                ToastUtils2.show(Utils.getApp().getString(R.string.validate_private_key))
                return@launch
            }
            if (!WalletHelper.isValidKey(pk)) {
                ToastUtils2.show(Utils.getApp().getString(R.string.key_invalid))
                return@launch
            }

            // 提前处理好不同類型的key，得到solana的address或者evm的address
            if (BitcoinHelper.isWifValid(pk)) {
                // When the key passes isWifValid, pk is replaced by toWifPrivateKey's result, and
                // that value is both looked up and passed to NameWalletActivity.
                pk = BitcoinHelper.toWifPrivateKey(pk)
            }
            // 查詢錢包是否存在
            val wallet = if (WalletHelper.isSolanaPrivateKey(pk)) {
                withContext(Dispatchers.IO) {
                    // A Solana key is Base58-decoded into a HotAccount, and its public key in
                    // Base58 is the address looked up.
                    val keyBytes = Base58.decode(pk)
                    val address = HotAccount(keyBytes).publicKey.toBase58()
                    val app = Utils.getApp()
                    AppDatabase.getInstance(app).walletDao().queryWalletByAddress(address)
                }
            } else {
                val address = withContext(Dispatchers.IO) {
                    // Any other key gets its address from addressFromPrivateKey, which is then
                    // trimmed and put through toHexAddress before lookup.
                    WalletHelper.addressFromPrivateKey(pk)
                }
                withContext(Dispatchers.IO) {
                    val app = Utils.getApp()
                    AppDatabase.getInstance(app).walletDao()
                        .queryWalletByAddress(WalletHelper.toHexAddress(address.trim()))
                }
            }
            // Import continues when no wallet has this address or only a watch-only one does,
            // using method 3 for the naming screen; a full wallet at the address gives the
            // already-exists toast.
            if (null == wallet || wallet.isWatch) {
                NameWalletActivity.start(this@WalletImportActivity, 3, pk)
            } else {
                ToastUtils2.show(Utils.getApp().getString(R.string.validate_wallet_exist))
            }
        }
    }
}
