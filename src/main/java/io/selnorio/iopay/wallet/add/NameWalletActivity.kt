/*
 * Lets the user name a new wallet, then creates or imports it in the way chosen by the integer
 * method in the intent, using the intent's payload as a secret or an address. On open, the field
 * is filled with a generated name. Each edit reruns validateName, which enables the toolbar submit
 * only for a non-blank name of at most 20 characters that no stored wallet uses as alias. Submit
 * goes through checkAuthentication, then submitName dispatches by method. Each path builds a
 * Wallet, stores and selects it, and opens the success screen, first finishing every open activity
 * when no wallet was stored before.
 */
package io.selnorio.iopay.wallet.add

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.quavotra.lockscreen.LockScreenLauncher
import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.databinding.ActivityNameWalletBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import security.LockState
import org.jetbrains.anko.internals.AnkoInternals as ActivityNavigator
import app.utils.ToastUtils2
import app.utils.ViewUtils
import app.util.RsaCipher
import app.util.TokenBalanceUtils
import app.util.WalletHelper
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class NameWalletActivity : BaseBindToolbarActivity<BaseViewModel, ActivityNameWalletBinding>(R.layout.activity_name_wallet) {

    /**
     * Defaults to 1 when the extra is absent; submitName maps 1, 2, 3 and 5 to creation paths,
     * while initView gives 3, 4 and 5 the import title.
     */
    private val createMethod: Int by lazy {
        intent.getIntExtra(KEY_CREATE_METHOD, 1)
    }
    /**
     * Read once on first use: the encrypted mnemonic for method 2, the private key for method 3
     * and the address for method 5; method 1 ignores it.
     */
    private val payload by lazy { intent.getStringExtra(KEY_PAYLOAD) }

    /**
     * Shows a toast with the exception message, if there is one, and leaves the loading indicator
     * as it is.
     */
    private val exceptionHandler = DefaultExceptionHandler()
    // The check of the name last typed; a newer one cancels it, so an older name's answer can't overwrite it
    private var validation: Job? = null

    override fun initView() {
        setToolbarTitle(getString(R.string.create_wallet_button))
        setToolbarSubmitText(getString(R.string.next_pf))
        // Hides the keyboard first, then starts the lock check that leads to submitName.
        setToolbarSubmitClick {
            KeyboardUtils.hideSoftInput(this)
            checkAuthentication()
        }

        // Both branches prefill the name; only the title differs.
        if (createMethod == 3 || createMethod == 4 || createMethod == 5) {
            setToolbarTitle(getString(R.string.import_wallet_button))
            autoNameWallet()
        } else {
            setToolbarTitle(getString(R.string.create_wallet_button))
            autoNameWallet()
        }

        mBinding.inputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Also fires for the programmatic setText in autoNameWallet, so the prefilled name is
            // validated before the user types anything.
            override fun afterTextChanged(s: Editable?) {
                validateName(s.toString().trim())
            }
        })
    }

    /**
     * Generates the names on the IO dispatcher and takes the first, then puts the cursor after its
     * last character.
     */
    private fun autoNameWallet() {
        lifecycleScope.launch {
            val index = 0
            val walletName = withContext(Dispatchers.IO) {
                val names = WalletHelper.generateWalletNames()
                names[index]
            }
            mBinding.inputLayout.editText?.setText(walletName)
            mBinding.inputLayout.editText?.setSelection(walletName.length)
        }
    }

    private fun checkAuthentication() {
        lifecycleScope.launch {
            val walletCount = withContext(Dispatchers.IO + exceptionHandler) {
                AppDatabase.getInstance(Utils.getApp()).walletDao().count()
            }
            // The lock screen is offered only when no wallet is stored yet and no lock is enabled;
            // in every other case the name is submitted directly.
            if (walletCount > 0 || LockState.isLockEnabled()) {
                submitName()
            } else {
                // The flag is written before the lock screen is launched; the lambda passed to the
                // launcher calls submitName.
                SPUtils.getInstance().put("sp_first_switch_net", true)
                LockScreenLauncher.launchIfContextAllowed(this@NameWalletActivity) {
                    submitName()
                }
            }
        }
    }

    private fun createWalletViaMnemonic(walletName: String) {

        // Unlike DefaultExceptionHandler, this handler also hides the loader when the coroutine
        // fails.
        lifecycleScope.launch(MnemonicErrorHandler()) {
            // With no payload, nothing is created here: MnemonicActivity is opened with the name
            // and mode 1 instead.
            if (payload.isNullOrBlank()) {
                MnemonicActivity.start(
                    this@NameWalletActivity,
                    walletName,
                    1
                )
                return@launch
            }

            showLoading()

            val createWallet = withContext(Dispatchers.IO) {
                createWallet(walletName, payload!!)
            }

            // A null result means derivation gave no wallet, so the loader is hidden and nothing
            // is saved.
            if (createWallet == null) {
                hideLoading()
                return@launch
            }

            // The count is read before the save, so zero means this is the first wallet and the
            // whole activity stack is finished before the success screen opens.
            val walletCount = withContext(Dispatchers.IO + exceptionHandler) {
                AppDatabase.getInstance(Utils.getApp()).walletDao().count()
            }

            withContext(Dispatchers.IO) {
                persistWallet(createWallet)
            }

            if (walletCount <= 0) {
                finishAllActivities()
            }
            SuccessNewActivity.start(this@NameWalletActivity, "type_import")
            hideLoading()
        }
    }


    private fun finishAllActivities() {
        ActivityUtils.getActivityList().forEach {
            it?.finish()
        }
    }


    /**
     * Method 1 reads no payload: a generated password is encrypted with RsaCipher, and both the
     * plain and encrypted forms go to createRandomWallet.
     */
    private fun createWalletViaPrivateKey(walletName: String) {
        // Runs on IO and switches to Main only for the loader and the navigation.
        lifecycleScope.launch(Dispatchers.IO + exceptionHandler) {
            withContext(Dispatchers.Main) { showLoading() }
            val walletCount = AppDatabase.getInstance(Utils.getApp()).walletDao().count()
            val walletPassword = TokenBalanceUtils.generatePassword2()
            val newPassword = RsaCipher.encrypt(walletPassword)
            val wallet = WalletHelper.createRandomWallet(
                this@NameWalletActivity,
                walletName,
                newPassword,
                walletPassword
            )
            persistWallet(wallet)

            withContext(Dispatchers.Main) {
                hideLoading()
                if (walletCount <= 0) {
                    finishAllActivities()
                }
                SuccessNewActivity.start(this@NameWalletActivity, "type_create")
            }
        }
    }

    /**
     * Called on IO from createWalletViaMnemonic. Example: if the first derived address is already
     * stored, the call repeats with that path as skipPath for nextDerivationPath. Recursion ends
     * at the first address not found in the database, or at a null wallet.
     */
    fun createWallet(name: String, encryptedMnemonic: String, skipPath: String? = null): Wallet? {
        val decryptMnemonic = RsaCipher.decrypt(encryptedMnemonic)
        // The MD5 hex of the decrypted mnemonic is the key for choosing the derivation path and
        // for finding stored wallets from the same mnemonic.
        val decryptMnemonicString = EncryptUtils.encryptMD5ToString(decryptMnemonic)
        val derivationPath = WalletHelper.nextDerivationPath(decryptMnemonicString, skipPath)

        val currentWallet =
            AppDatabase.getInstance(Utils.getApp()).walletDao()
                .queryByMnemonic(decryptMnemonicString).firstOrNull()
        // A wallet from an already stored mnemonic reuses the pathType of the first stored match;
        // an unseen mnemonic uses type 1.
        val pathType = currentWallet?.pathType ?: 1
        val password = TokenBalanceUtils.generatePassword2()
        val wallet = WalletHelper.createWalletFromMnemonic(
            decryptMnemonic,
            derivationPath,
            pathType,
            password,
            name
        )
            ?: return null
        // 如果wallet不为null，则检查其地址是否已存在
        val existingWallet =
            AppDatabase.getInstance(Utils.getApp()).walletDao().queryWalletByAddress(wallet.address)
        if (existingWallet != null) {
            // 地址已存在，自动添加下一个路径的钱包
            return createWallet(name, encryptedMnemonic, derivationPath)
        }
        return wallet
    }

    private fun importWalletViaAddress(walletName: String) {
        // Method 5 builds the Wallet directly from the address, converted by toHexAddress, with a
        // new encrypted password and the current milliseconds as text; the success screen gets
        // type_watch.
        lifecycleScope.launch(Dispatchers.IO) {
            // A blank address shows the invalid-address toast and goes back without saving.
            if (payload.isNullOrBlank()) {
                ToastUtils2.showToast(Utils.getApp().getString(R.string.address_invalid))
                withContext(Dispatchers.Main) { onBackPressed() }
                return@launch
            }
            withContext(Dispatchers.Main) {
                showLoading()
            }
            val walletCount = AppDatabase.getInstance(Utils.getApp()).walletDao().count()
            val walletPassword = TokenBalanceUtils.generatePassword2()
            val newPassword: String = RsaCipher.encrypt(walletPassword)
            val wallet = Wallet(
                WalletHelper.toHexAddress(payload ?: ""),
                walletName,
                newPassword,
                "",
                true,
                TimeUtils.getNowMills().toString()
            )
            persistWallet(wallet)

            withContext(Dispatchers.Main) {
                hideLoading()
                if (walletCount <= 0) {
                    finishAllActivities()
                }
                SuccessNewActivity.start(this@NameWalletActivity, "type_watch")
            }
        }
    }


    private fun importWalletViaPrivateKey(walletName: String) {

        lifecycleScope.launch(Dispatchers.IO + exceptionHandler) {
            // An invalid key shows a toast and leaves through onBackPressed on the main thread,
            // before any loader or database work.
            if (!WalletHelper.isValidKey(payload ?: "")) {
                ToastUtils2.showToast(Utils.getApp().getString(R.string.key_invalid))
                withContext(Dispatchers.Main) { onBackPressed() }
                return@launch
            }
            withContext(Dispatchers.Main) { showLoading() }
            val walletCount = AppDatabase.getInstance(Utils.getApp()).walletDao().count()
            val walletPassword = TokenBalanceUtils.generatePassword2()
            val newPassword: String = RsaCipher.encrypt(walletPassword)
            val wallet = WalletHelper.createWalletFromPrivateKey(
                Utils.getApp(), walletName, payload!!,
                newPassword, walletPassword
            )

            // If the key's address is stored as a watch-only entry, that entry is deleted so the
            // imported wallet takes its place; a stored non-watch entry is not deleted here.
            val wallet2 =
                AppDatabase.getInstance(Utils.getApp()).walletDao()
                    .queryWalletByAddress(wallet.address)
            if (wallet2 != null && wallet2.isWatch) {
                AppDatabase.getInstance(Utils.getApp()).walletDao().deleteWallet(wallet2)
            }
            persistWallet(wallet)
            withContext(Dispatchers.Main) {
                hideLoading()
                if (walletCount <= 0) {
                    finishAllActivities()
                }
                SuccessNewActivity.start(this@NameWalletActivity, "type_import")
            }
        }
    }

    /**
     * Adds first, then selects, so the new wallet becomes the current one.
     */
    private fun persistWallet(wallet: Wallet) {
        WalletHelper.addWallet(wallet)
        WalletHelper.selectWallet(wallet)
    }

    /**
     * Reads the trimmed text at submit time. A missing edit text stops here, and methods other
     * than 1, 2, 3 and 5 do nothing.
     */
    private fun submitName() {
        val editable = mBinding.inputLayout.editText?.text ?: return
        val walletName = editable.toString().trim()
        when (createMethod) {
            1 -> createWalletViaPrivateKey(walletName)
            2 -> createWalletViaMnemonic(walletName)
            3 -> importWalletViaPrivateKey(walletName)
            5 -> importWalletViaAddress(walletName)
            else -> {}
        }
    }

    /**
     * Shows the message and disables submit; only the success branch of validateName hides it and
     * reenables submit.
     */
    private fun reportError(msg: String) {
        ViewUtils.show(mBinding.mTvError)
        mBinding.mTvError.text = msg
        setToolbarSubmit(false)
    }

    /**
     * Example: a 21-character name reports the length error without any database lookup. A
     * 5-character name is checked against stored aliases on IO, and a match blocks submit.
     */
    private fun validateName(walletName: String) {
        validation?.cancel()
        validation = lifecycleScope.launch {
            when {
                walletName.isBlank() -> reportError(getString(R.string.validate_not_null))
                walletName.length > 20 -> reportError(getString(R.string.validate_wallet_name_length))
                withContext(Dispatchers.IO) {
                    AppDatabase.getInstance(this@NameWalletActivity).walletDao()
                        .queryWalletByAlias(walletName)
                } != null -> reportError(getString(R.string.validate_alias_exist))

                else -> {
                    ViewUtils.hide(mBinding.mTvError)
                    setToolbarSubmit(true)
                }
            }
        }
    }

    /**
     * start puts method, payload and title into the intent extras under these keys; payload and
     * title may be null.
     */
    companion object Launcher {
        const val KEY_CREATE_METHOD = "key_create_method"
        const val KEY_PAYLOAD = "key_payload"
        const val KEY_TITLE = "key_title"

        fun start(context: Context, method: Int, payload: String? = null, title: String? = null) {
            ActivityNavigator.internalStartActivity(
                context,
                NameWalletActivity::class.java,
                arrayOf(
                    KEY_CREATE_METHOD to method,
                    KEY_PAYLOAD to payload,
                    KEY_TITLE to title,
                )
            )
        }
    }


    /**
     * Inner so it can call hideLoading on the activity; the toast is skipped when the exception
     * has no message.
     */
    private inner class MnemonicErrorHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.message?.let { ToastUtils2.showToast(it) }
            hideLoading()
        }
    }

    private class DefaultExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.message?.let { ToastUtils2.showToast(it) }
        }
    }
}
