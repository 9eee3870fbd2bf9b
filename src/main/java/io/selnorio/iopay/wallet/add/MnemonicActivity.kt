/*
 * Shows a recovery phrase as a numbered word list and passes it, with a chosen HD derivation path,
 * to MnemonicVerifyActivity. The phrase comes from an intent extra or, for method 1, is generated
 * off the main thread through WalletHelper. Regenerate replaces the list the same way. pathType
 * and mPath are shared state that only setPathType changes. initView sets a chain-based default,
 * so mPath is set before any tap on verify can read it. The window is marked secure before the
 * base onCreate runs.
 */
package io.selnorio.iopay.wallet.add

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import rc.Analytics as FirebaseLogger
import app.util.WalletHelper
import app.utils.toggleVisible
import com.drakeet.multitype.MultiTypeAdapter
import com.quavotra.w3bstream.utils.extension.setClickSpan
import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.databinding.ActivityMnemonicBinding
import io.selnorio.iopay.ui.binder.MnemonicBinder
import app.model.MnemonicItemWrapper
import io.selnorio.iopay.wallet.dialog.SelectMnemonicPathDialog
import io.selnorio.iopay.xapp.WebActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.internals.AnkoInternals as ActivityNavigator

class MnemonicActivity : BaseBindToolbarActivity<BaseViewModel, ActivityMnemonicBinding>(R.layout.activity_mnemonic) {

    companion object {
        /**
         * The mnemonic argument defaults to null. With a method other than 1, a null mnemonic
         * leaves the list empty.
         */
        fun start(context: Activity, name: String, mnemonicMethod: Int, mnemonic: String? = null) {
            ActivityNavigator.internalStartActivity(
                context,
                MnemonicActivity::class.java,
                arrayOf(
                    "key_mnemonic_method" to mnemonicMethod,
                    "key_wallet_name" to name,
                    "key_mnemonic" to mnemonic
                )
            )
        }
    }

    private val adapter = MultiTypeAdapter()
    /**
     * A missing extra falls back to 1, which generates a fresh phrase.
     */
    private val mnemonicMethod by lazy { intent.getIntExtra("key_mnemonic_method", 1) }
    private val walletName by lazy { intent.getStringExtra("key_wallet_name") }
    /**
     * Assigned only in setPathType. initView calls setPathType before any click handler can run.
     */
    private lateinit var mPath: String
    /**
     * initView replaces this with the chain-based default. It is also handed to the path dialog as
     * the current choice.
     */
    private var pathType = 2

    override fun initView() {
        setToolbarTitle(getString(R.string.mnemonic))

        mBinding.llEye.setOnClickListener {
            mBinding.llEye.toggleVisible()
        }

        adapter.register(
            MnemonicItemWrapper::class,
            MnemonicBinder(showIndex = true)
        )
        mBinding.rvMnemonic.also {
            it.adapter = adapter
        }

        // Method 1 generates a new phrase; otherwise the list is filled from the passed-in phrase.
        if (mnemonicMethod == 1) {
            generateMnemonic()
        } else {
            // Each space separates a word, so the extra "a b" gives two items.
            intent.getStringExtra("key_mnemonic")?.let { mnemonic ->
                adapter.items = mnemonic.split(" ").map { MnemonicItemWrapper(it) }
                adapter.notifyDataSetChanged()
            }
        }

        mBinding.verifyMnemonic.setOnClickListener {
            // A null word becomes an empty string. If no phrase has been loaded yet, the list is
            // empty and the tap does nothing.
            val selectedMnemonic = adapter.items.map { (it as MnemonicItemWrapper).text ?: "" }
            if (selectedMnemonic.isEmpty()) {
                return@setOnClickListener
            }
            MnemonicVerifyActivity.start(
                this,
                walletName,
                selectedMnemonic,
                mPath,
                pathType,
            )
        }

        mBinding.btnRegenerate.setOnClickListener {
            generateMnemonic()
            // The event is logged as soon as generation is launched, not when it finishes.
            FirebaseLogger.logEvent("action_start_create_recovery_regenerate")
        }

        //mnemonic path
        mBinding.btnMnemonicPath.setOnClickListener {
            // The dialog opens on the current pathType. On a choice, setPathType updates the icon,
            // title and mPath first, so the logged "path" is the newly chosen type.
            SelectMnemonicPathDialog(pathType).apply {
                setListener {
                    setPathType(it)
                    val params = Bundle()
                    params.putString("path", pathType.toString())
                    FirebaseLogger.logEventWithParams("action_start_create_recovery_hd", params)
                }
                applyArguments()
            }.showSafely(this)
        }

        // Chain id 1 starts on the ETH path, a Bitcoin default on the Bitcoin path, and anything
        // else on SelnoRio.
        if (WalletHelper.getCurrentChainId() == 1) {
            // The chain is checked before the Bitcoin default, so chain id 1 always gets the ETH
            // path even when Bitcoin is the default.
            setPathType(1)
        } else if (WalletHelper.isBitcoinDefault()) {
            setPathType(3)
        } else {
            setPathType(2)
        }

        val sentence = getString(R.string.iopay_supports_the_default_bip44_standard)
        val learnMore = getString(R.string.learn_more_lowercase)
        val linkClickSlop = ContextCompat.getColor(mBinding.mBip44Tips.context, R.color.color_title)
        mBinding.mBip44Tips.text = sentence.setClickSpan(learnMore, linkClickSlop) {
            WebActivity.startActivity(this, "https://github.com/bitcoin/bips/blob/master/bip-0044.mediawiki")
        }
        // Without a link movement method, the click span would not receive taps.
        mBinding.mBip44Tips.movementMethod = LinkMovementMethod()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keep the mnemonic out of screenshots and the recent-apps preview
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // The flag is set before super.onCreate, ahead of any setup in the base class.
        super.onCreate(savedInstanceState)
    }

    /**
     * Keeps pathType and mPath in step. Any type other than 1, 3 or 5 gets the SelnoRio path (coin
     * type 304).
     */
    private fun setPathType(type: Int) {
        pathType = type
        // Only the coin-type level differs between branches: for example, type 3 gives 0 and type
        // 5 gives 501. Account, change and index are always 0'/0/0.
        when (type) {
            1 -> {
                mBinding.networkIcon.setImageResource(R.drawable.icon_eth_network_logo)
                mBinding.title.text = "ETH Standard (ETH HD PATH)"
                mPath = "m/44'/60'/0'/0/0"
            }
            3 -> {
                mBinding.networkIcon.setImageResource(R.drawable.icon_bitcoin_logo)
                mBinding.title.text = "Bitcoin Standard (Bitcoin HD PATH)"
                mPath = "m/44'/0'/0'/0/0"
            }
            5 -> {
                mBinding.networkIcon.setImageResource(R.drawable.icon_solana_logo)
                mBinding.title.text = "Solana Standard (Solana HD PATH)"
                mPath = "m/44'/501'/0'/0/0"
            }
            else -> {
                mBinding.networkIcon.setImageResource(R.drawable.icon_selnorio_network_logo)
                mBinding.title.text = "SelnoRio Standard (SelnoRio HD PATH)"
                mPath = "m/44'/304'/0'/0/0"
            }
        }
    }


    /**
     * Shows loading, then builds the phrase on the IO dispatcher. Back on the main-thread
     * lifecycle scope, it hides loading and fills the list. If generation throws, ExceptionHandler
     * shows the error and hides loading instead.
     */
    private fun generateMnemonic() {

        val exceptionHandler = ExceptionHandler(this)

        showLoading()
        // lifecycleScope cancels this job if the activity is destroyed before generation finishes.
        lifecycleScope.launch(exceptionHandler) {
            val words = withContext(Dispatchers.IO) {
                val mnemonic = WalletHelper.generateMnemonic2()
                mnemonic.split(" ")
            }

            hideLoading()
            // Replaces the previous words, so regenerating discards the earlier phrase rather than
            // appending to it.
            adapter.items = words.map { MnemonicItemWrapper(it) }
            adapter.notifyDataSetChanged()
        }
    }

}
