/*
 * Shows a wallet's recovery phrase as a numbered word list. The phrase arrives encrypted in the
 * launch intent together with a coin type. FLAG_SECURE is set before the layout is created.
 * loadMnemonic decrypts the phrase on the IO dispatcher into mMnemonicPhrases, then renders the
 * words on the main thread. The coin type only chooses the derivation-path label. The words stay
 * covered by the llEye overlay until the eye toggle is used. Copying is possible only after
 * decryption has finished.
 */
package io.selnorio.iopay.setting

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.databinding.ActivityExportMnemonicBinding
import io.selnorio.iopay.ui.binder.MnemonicBinder
import io.selnorio.iopay.wallet.dialog.CopyMnemonicDialog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.MnemonicItemWrapper
import org.jetbrains.anko.internals.AnkoInternals
import app.utils.ToastUtils2
import rc.Analytics
import app.util.RsaCipher

class ExportMnemonicActivity : BaseBindToolbarActivity<BaseViewModel, ActivityExportMnemonicBinding>(R.layout.activity_export_mnemonic) {

    private val adapter = MultiTypeAdapter()
    /**
     * Assigned on the IO dispatcher only after decryption succeeds. Until then any read would
     * throw, which is why onCopyClick checks isInitialized.
     */
    private lateinit var mMnemonicPhrases: String
    private var mnemonicVisible = false
    /**
     * Lazy, so the intent extra is first read inside the IO coroutine in loadMnemonic.
     */
    private val mnemonic  by lazy {  readMnemonic() }

    private val coinType by lazy {
        readCoinType()
    }

    private fun readCoinType(): Int {
        // Falls back to 304, which the path label below shows as SELNORIO.
        return intent.getIntExtra("key_coin_type", 304)
    }

    private fun readMnemonic(): String? {
        return intent.getStringExtra("key_mnemonic")
    }

    companion object {

        /**
         * encryptedMnemonic must be in the form RsaCipher.decrypt accepts, because loadMnemonic
         * decrypts it without any other step.
         */
        fun start(context: Activity, encryptedMnemonic: String, coinType: Int) {
            val params = arrayOf<Pair<String, Any>>(
                "key_mnemonic" to encryptedMnemonic,
                "key_coin_type" to coinType
            )
            // Anko turns the pairs into intent extras, stored as a String and an Int under the
            // keys the readers use.
            AnkoInternals.internalStartActivity(context, ExportMnemonicActivity::class.java, params)
        }

    }

    private fun toggleMnemonicVisibility() {
        mnemonicVisible = !mnemonicVisible
        if (mnemonicVisible) {
            mBinding.mIvViewer.setImageResource(R.drawable.icon_eye_open_with_bg)
        } else {
            mBinding.mIvViewer.setImageResource(R.drawable.icon_eye_close_with_bg)
        }
        // mnemonicVisible starts false, so the overlay begins visible. The first tap shows the
        // open-eye icon and hides the overlay, and the second tap covers the words again.
        mBinding.llEye.visibility = if (mnemonicVisible) View.GONE else View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is added before super.onCreate, so the window is marked secure before any
        // content is shown. This blocks screenshots and screen recording.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.back_up))
        adapter.register(MnemonicItemWrapper::class.java, MnemonicBinder(showIndex = true))
        mBinding.mRvMnemonic.adapter = adapter
        loadMnemonic()
        mBinding.run {
            // The coin type is formatted into the path text, and any "EVM" in that text is then
            // replaced. For example, 501 becomes Solana and 0 becomes Bitcoin. Any other value,
            // such as 60, keeps the formatted text unchanged.
            val path = String.format(getString(R.string.phrase_hd_path_bip44_standard), coinType.toString())
            mTvPath.text = if(coinType == 304){
                path.replace("EVM","SELNORIO")
            }else if(coinType == 501){
                path.replace("EVM","Solana")
            } else if(coinType == 0){
                path.replace("EVM","Bitcoin")
            }else{
                path
            }
            mIvCopy.setOnClickListener { onCopyClick(it) }
            mIvViewer.setOnClickListener { onEyeIconClick(it) }
            llEye.setOnClickListener { onEyeLayoutClick(it) }
        }
    }

    private fun onCopyClick(view: View) {
        // Tapping copy before decryption finishes, or after it fails, does nothing.
        if (!::mMnemonicPhrases.isInitialized) return
        Analytics.logEvent("action_settings_manage_wallet_recovery_reveal_copy")
        CopyMnemonicDialog(mMnemonicPhrases).show(
            supportFragmentManager,
            "copy_mnemonic"
        )
    }

    private fun onEyeIconClick(view: View) {
        toggleMnemonicVisibility()
    }

    private fun onEyeLayoutClick(view: View) {
        toggleMnemonicVisibility()
    }

    private fun loadMnemonic() {
        // The extra handler catches exceptions from decryption, so a failure shows a toast instead
        // of crashing. The activity stays open with an empty list.
        lifecycleScope.launch(Dispatchers.IO + MnemonicErrorHandler()) {
            // A missing or blank extra closes the screen via onBackPressed on the main thread.
            // return@launch then skips decryption.
            if (mnemonic.isNullOrBlank()) {
                ToastUtils2.showToast(getString(R.string.mnemonic_invalid))
                withContext(Dispatchers.Main) {
                    onBackPressed()
                }
                return@launch
            }
            mMnemonicPhrases = RsaCipher.decrypt(mnemonic!!)
            // Rendering is switched to the main thread because it changes the adapter.
            withContext(Dispatchers.Main) {
                renderWords()
            }
        }
    }

    /**
     * The element is keyed by CoroutineExceptionHandler, so the coroutine machinery finds it in
     * the context and routes uncaught exceptions here.
     */
    private class MnemonicErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // An exception with no message shows nothing at all.
            val message = exception.message ?: return
            ToastUtils2.showToast(message)
        }
    }

    private fun renderWords() {
        // Splits on single spaces. Twelve words separated by single spaces give twelve items, but
        // a doubled space would produce an empty item.
        val mnemonicWrappers =
            mMnemonicPhrases.split(" ").map { MnemonicItemWrapper(it) }
        adapter.items = mnemonicWrappers
        adapter.notifyDataSetChanged()
    }

}
