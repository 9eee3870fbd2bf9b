/*
 * Lets the user confirm a recovery phrase by tapping shuffled word tiles into ordered slots, then
 * creates and stores a wallet from it. The phrase words, derivation path and path type arrive as
 * intent extras set by start. Two MultiType adapters share the same word list: the upper one holds
 * empty slots that fill in order, and the lower one holds the shuffled tiles. On Next, doNext
 * checks the slots against the original order, then on the IO dispatcher builds the wallet, stores
 * the encrypted phrase and wallet, and opens the success screen.
 */
package io.selnorio.iopay.wallet.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.Mnemonic
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.databinding.ActivityMnemonicVerifyBinding
import io.selnorio.iopay.ui.binder.MnemonicBinder
import app.model.MnemonicItemWrapper
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.utils.ToastUtils2
import app.utils.ViewUtils
import rc.Analytics as FirebaseLogger
import app.util.GlobalState
import app.util.RsaCipher
import app.util.TokenBalanceUtils
import app.util.WalletHelper

class MnemonicVerifyActivity : BaseBindToolbarActivity<BaseViewModel, ActivityMnemonicVerifyBinding>(R.layout.activity_mnemonic_verify) {
    class CoroutineErrorHandler(private val activity: MnemonicVerifyActivity) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        /**
         * Shows the exception message as a toast when there is one and dismisses the loading
         * indicator, so a failure inside doNext does not leave the spinner showing.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.message?.run { ToastUtils2.show(this) }
            activity.hideLoading()
        }
    }

    companion object {
        /**
         * The extra keys written here are the ones read back by the lazy properties and by
         * buildWallet.
         */
        fun start(context: Activity, name: String?, mnemonicPhrases: List<String>, path: String, pathType: Int) {
            context.startActivity(Intent(context, MnemonicVerifyActivity::class.java).apply {
                putStringArrayListExtra("key_mnemonic_phrase", mnemonicPhrases as ArrayList<String>)
                putExtra("key_wallet_name", name)
                putExtra("key_mnemonic_path", path)
                putExtra("key_mnemonic_path_type", pathType)
            })
        }
    }

    private val phraseAdapter = MultiTypeAdapter()
    private val verifyAdapter = MultiTypeAdapter()
    private val phraseWords: ArrayList<String> by lazy { intent.getStringArrayListExtra("key_mnemonic_phrase") ?: arrayListOf() }
    /**
     * Falls back to this path when the extra is absent; the same value also selects the coin type
     * in saveWallet.
     */
    private val mnemonicPath: String by lazy { intent.getStringExtra("key_mnemonic_path") ?: "m/44'/304'/0'/0/0" }
    /**
     * Falls back to 2 when the extra is absent.
     */
    private val pathType: Int by lazy { intent.getIntExtra("key_mnemonic_path_type", 2) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marks the window secure so the phrase cannot be captured in screenshots or shown in the
        // recent-apps preview; it is set before super.onCreate so it is in place before any
        // content is set up.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.mnemonic_verify))

        // Upper grid: one empty wrapper per phrase word, so the slot count equals the phrase
        // length, and deleting a slot's word calls onWordRemoved.
        phraseAdapter.register(MnemonicItemWrapper::class, MnemonicBinder(phraseWords, true).apply {
            setOnDeleteListener(::onWordRemoved)
        })
        mBinding.mnemonicRecyclerView01.adapter = phraseAdapter
        // A change duration of zero removes the crossfade when a slot is filled or cleared.
        mBinding.mnemonicRecyclerView01.itemAnimator?.changeDuration = 0
        phraseAdapter.items = phraseWords.map { MnemonicItemWrapper() }
        phraseAdapter.notifyDataSetChanged()

        verifyAdapter.register(MnemonicItemWrapper::class, MnemonicBinder(phraseWords).apply {
            setOnSelectListener(::onWordSelected)
            setOnToggleListener(::setErrorHidden)
        })
        mBinding.mnemonicRecyclerView02.adapter = verifyAdapter
        // Lower grid: wrappers carry the real words in random order, and the toggle listener shows
        // or hides the error text.
        verifyAdapter.items = phraseWords.map { MnemonicItemWrapper(it) }.shuffled()
        verifyAdapter.notifyDataSetChanged()

        mBinding.nextButton.setOnClickListener(::onNextClick)
    }

    // Puts the selected word into the first empty slot
    private fun onWordSelected(mnemonicPhrase: String) {
        // Slots fill left to right. When none is empty (index -1) the tap is ignored, so with a
        // 12-word phrase a 13th selection changes nothing.
        val index = phraseAdapter.items.indexOfFirst { (it as MnemonicItemWrapper).word.isNullOrBlank() }
        if (index == -1) return

        if (index > 1 && (phraseAdapter.items[index] as MnemonicItemWrapper).word == mnemonicPhrase) return

        (phraseAdapter.items[index] as MnemonicItemWrapper).word = mnemonicPhrase
        phraseAdapter.notifyItemChanged(index)
        // The previously filled slot is rebound as well as the new one.
        if (index - 1 > -1) {
            phraseAdapter.notifyItemChanged(index - 1)
        }
        // Because slots fill in order, a word in the last slot normally means every slot is
        // filled, and only then is Next enabled.
        mBinding.nextButton.isEnabled = !(phraseAdapter.items.last() as MnemonicItemWrapper).word.isNullOrBlank()
    }

    private fun onWordRemoved(phrase: String) {
        // With duplicate words, only the first selected matching tile is made selectable again.
        val index = verifyAdapter.items.indexOfFirst { (it as MnemonicItemWrapper).let { w -> w.word == phrase && w.selected == true } }
        if (index != -1) {
            (verifyAdapter.items[index] as MnemonicItemWrapper).selected = false
            verifyAdapter.notifyItemChanged(index)
            // Removing a word always leaves an empty slot, so Next is disabled until it is
            // refilled.
            mBinding.nextButton.isEnabled = false
        }

        FirebaseLogger.logEvent("action_start_create_recovery_verify_delete")
    }

    private fun onNextClick(v: View) {
        doNext()

        FirebaseLogger.logEvent("action_start_create_recovery_verify_confirm")
    }

    private fun setErrorHidden(hidden: Boolean) {
        if (hidden) ViewUtils.hide(mBinding.mTvVerifyError) else ViewUtils.show(mBinding.mTvVerifyError)
    }

    private fun doNext() {
        val handler = CoroutineErrorHandler(this)
        // Any exception thrown in this coroutine reaches the handler, which toasts the message and
        // hides the loading indicator.
        lifecycleScope.launch(handler) {
            showLoading()
            if (!verifyPhrase()) {
                hideLoading()
                return@launch
            }
            // The count is read before the new wallet is saved, so zero means this is the first
            // wallet.
            val walletCount = withContext(Dispatchers.IO) {
                AppDatabase.getInstance(Utils.getApp()).walletDao().count()
            }
            withContext(Dispatchers.IO) {
                val wallet = buildWallet()
                // A null wallet makes requireNotNull throw with this message, which the handler
                // then shows as a toast.
                requireNotNull(wallet) { "Can't generate a wallet" }
                saveWallet(wallet)
                wallet.run { GlobalState.setWallet(this) }
            }
            // First wallet: close every open screen before showing the result
            if (walletCount <= 0) {
                ActivityUtils.getActivityList().forEach {
                    it?.finish()
                }
            }
            // Started from this activity even when it was just finished along with the others.
            SuccessNewActivity.start(this@MnemonicVerifyActivity, "type_create")
            hideLoading()
        }
    }

    private fun buildWallet(): Wallet? {
        // An empty phrase yields null, which makes doNext fail at requireNotNull.
        if (phraseWords.isEmpty()) return null
        val phrase = phraseWords.joinToString(" ")
        val password = TokenBalanceUtils.generatePassword2()
        // Without a name extra, the default is the wallet string with "1" appended.
        val walletName = intent.getStringExtra("key_wallet_name") ?: getString(R.string.wallet) + "1"
        val wallet = WalletHelper.createWalletFromMnemonic(phrase, mnemonicPath, pathType, password, walletName)
        return wallet
    }

    private fun verifyPhrase(): Boolean {
        val wordList = phraseAdapter.items.map { (it as MnemonicItemWrapper).word }
        return if (wordList.size != phraseWords.size) {
            ViewUtils.show(mBinding.mTvVerifyError)
            false
        } else {
            phraseWords.forEachIndexed { index, word ->
                val phraseMatched = wordList[index].equals(word, true)
                if (!phraseMatched) {
                    ViewUtils.show(mBinding.mTvVerifyError)
                    return false
                }
            }
            ViewUtils.hide(mBinding.mTvVerifyError)
            true
        }
    }

    private fun saveWallet(wallet: Wallet) {
        // Either guard returns without storing anything, so the wallet is neither saved nor
        // activated.
        if (wallet.mnemonicId.isBlank()) return
        if (phraseWords.isEmpty()) return
        val phrase = phraseWords.joinToString(" ")
        // The phrase is stored RSA-encrypted under the wallet's mnemonicId; any path other than
        // the three listed gets coin type 0.
        val mnemonic = Mnemonic(
            id = wallet.mnemonicId,
            encryptedMnemonic = RsaCipher.encrypt(phrase),
            coinType = when (mnemonicPath) {
                "m/44'/304'/0'/0/0" -> 304// iotx
                "m/44'/60'/0'/0/0" -> 60// eth
                "m/44'/501'/0'/0/0" -> 501// sol
                else -> 0
            },
            name = WalletHelper.nextMnemonicName()
        )
        // The mnemonic record is written first, then the wallet is saved and activated, in that
        // order.
        AppDatabase.getInstance(Utils.getApp()).mnemonicDao().insertIfNotExists(mnemonic)
        WalletHelper.saveWallet(wallet)
        WalletHelper.activateWallet(wallet)
    }
}
