/*
 * Shows the receive screen for one chain. It resolves the current wallet's address from
 * GlobalState and shows it as an avatar, a QR code and text. Two tabs switch the display: 0 is the
 * native tab and 1 is the other tab. Chain id and address type come once from the launch intent,
 * which Launcher.start fills, and are read lazily. Each tab click redraws through updateUi, and
 * the share, wallet and exchange dialogs receive the same chain id, tab and address type, then
 * resolve the address again with their own copy of these rules.
 */
package io.selnorio.iopay.wallet.receive

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import app.bitcoin.BitcoinHelper
import app.ui.CopyAddressHelper
import app.util.GlobalState
import app.util.QrCodeUtil
import app.util.WalletHelper
import app.utils.ViewUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.databinding.ActivityWalletReceiveDetailBinding
import io.selnorio.iopay.wallet.receive.dialog.ReceiveExchangeDialog
import io.selnorio.iopay.wallet.receive.dialog.ReceiveShareDialog
import io.selnorio.iopay.wallet.receive.dialog.ReceiveWalletDialog

class ReceiveDetailActivity :
    BaseBindToolbarActivity<BaseViewModel, ActivityWalletReceiveDetailBinding>(R.layout.activity_wallet_receive_detail) {
    // 当前选项卡：0 原生地址，1 其他地址
    private var tabType = 0

    /**
     * Read from the intent on first use; a missing extra gives 4689, which turns on the 4689-only
     * views in initView and the bech32 branch of resolveDisplayAddress.
     */
    private val chainId by lazy { getChainIdExtra() }

    private val addressType by lazy { getAddressTypeExtra() }

    private fun getAddressTypeExtra(): Int {
        return intent.getIntExtra("addressType", 1)
    }

    private fun getChainIdExtra(): Int {
        return intent.getIntExtra("chainId", 4689)
    }

    @JvmName("currentChainId")
    private fun getChainId(): Int {
        return chainId
    }

    fun onNativeTabClicked(view: View) {
        tabType = 0
        updateUi()
    }

    fun onOtherTabClicked(view: View) {
        tabType = 1
        updateUi()
    }

    fun onShareClicked(view: View) {
        // Each dialog gets the tab and address type as they are at click time, and a tag taken
        // from the current millisecond, so repeated opens get distinct tags.
        ReceiveShareDialog(
            getChainId(),
            tabType,
            getAddressType2()
        ).show(supportFragmentManager, System.currentTimeMillis().toString())
    }

    fun onWalletClicked(view: View) {
        ReceiveWalletDialog(
            getChainId(),
            tabType,
            getAddressType2()
        ).show(supportFragmentManager, System.currentTimeMillis().toString())
    }

    fun onExchangeClicked(view: View) {
        ReceiveExchangeDialog(
            getChainId(),
            tabType,
            getAddressType2()
        ).show(supportFragmentManager, System.currentTimeMillis().toString())
    }

    private fun updateUi() {
        val wallet = GlobalState.wallet
        val isAA = wallet?.isAAWallet ?: false

        mBinding.b.visibility = (if (isAA) View.VISIBLE else View.GONE)

        val address = resolveDisplayAddress(GlobalState.wallet)

        ViewUtils.loadImage(
            mBinding.c,
            WalletHelper.getAvatarUrl(
                address,
                ConvertUtils.dp2px(70f)
            ), R.drawable.icon_wallet_default
        )
        val qrCodeBitmap = QrCodeUtil.encode(address, 480, 480)
        mBinding.d.setImageBitmap(qrCodeBitmap)


        // The address-type label in p is visible only on bitcoin chains, but its text is set on
        // every chain.
        mBinding.p.visibility =
            (if (WalletHelper.isBitcoinChain(getChainId())) View.VISIBLE else View.GONE)
        mBinding.p.text = getAddressTypeLabel()
        mBinding.n.text = address
        mBinding.a.setOnClickListener {
            copyAddress(address, it)
        }

        // All three are made visible again on every pass because the tab branches below only ever
        // hide them; without this, a view hidden on one tab would stay hidden after switching
        // tabs.
        mBinding.h.visibility = View.VISIBLE
        mBinding.q.visibility = View.VISIBLE
        mBinding.r.visibility = View.VISIBLE

        // Native tab: m gets white text and the gradient background while l loses its background;
        // r keeps its AA note only for AA wallets.
        if (tabType == 0) {
            mBinding.m.setTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.l.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_title
                )
            )

            mBinding.m.setBackgroundResource(R.drawable.btn_shape_gradient_common)
            mBinding.l.background = null

            mBinding.q.text = getString(R.string.this_address_only_accepts_native)

            if (isAA) {
                mBinding.r.text = getString(R.string.aa_wallet_operates_on_smart_contracts)
            } else {
                mBinding.r.visibility = View.GONE
            }
        }

        if (tabType == 1) {
            mBinding.l.setTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.m.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_title
                )
            )

            mBinding.l.setBackgroundResource(R.drawable.btn_shape_gradient_common)
            mBinding.m.background = null

            // The other tab picks its tips by checking in this order: bitcoin gets two tips,
            // solana one, and an AA wallet one. For any remaining non-AA chain, h is hidden
            // instead.
            if (WalletHelper.isBitcoinChain(chainId)) {
                mBinding.q.text = getString(R.string.btc_wallet_tips_1)
                mBinding.r.text = getString(R.string.btc_wallet_tips_2)
            } else if (WalletHelper.isSolanaChain(chainId)) {
                mBinding.q.text = getString(R.string.receive_sol_on_solana)
                mBinding.r.visibility = (View.GONE)
            } else if (isAA) {
                mBinding.q.text = getString(R.string.aa_wallet_operates_on_smart_contracts)
                mBinding.r.visibility = (View.GONE)
            } else {
                mBinding.h.visibility = (View.GONE)
            }
        }
    }

    /**
     * Copies the full address; AA wallets get the note from CopyAddressHelper in place of the
     * plain success toast.
     */
    private fun copyAddress(address: String, it: View) {
        ClipboardUtils.copyText(address)
        val wallet = GlobalState.wallet
        if (wallet != null && wallet.isAAWallet) {
            CopyAddressHelper.showCopyNote()
        } else {
            ToastUtils.showShort(R.string.copy_success)
        }
    }

    /**
     * The first matching branch wins. Chain 4689 on tab 0 gives the bech32 form. A bitcoin chain
     * gives the bitcoin address whose type equals the launch address type, or the base address if
     * none matches. Solana gives the base58 public key, or the base address if there is none.
     * Anything else gives the hex form. For example, 4689 on tab 1 skips the first branch and
     * takes whichever later branch matches.
     */
    fun resolveDisplayAddress(wallet: Wallet?): String {
        if (wallet == null) return ""
        return if (getChainId() == 4689 && tabType == 0) {
            WalletHelper.toBech32Address(wallet.address)
        } else if (WalletHelper.isBitcoinChain(getChainId())) {
            // 过滤出当前选中的地址类型
            val resolvedWallet =
                wallet.bitcoinWallets.find { it.addressType == getAddressType2() }
            resolvedWallet?.bitcoinAddress ?: wallet.address
        } else if (WalletHelper.isSolanaChain(getChainId())) {
            wallet.solanaWallet?.publicKeyBase58 ?: wallet.address
        } else {
            WalletHelper.toHexAddress(wallet.address)
        }
    }

    fun getAddressType2(): Int {
        return addressType
    }

    fun getAddressTypeLabel(): String {
        return BitcoinHelper.getAddressTypeName(getAddressType2())
    }

    /**
     * Shows k and g only for chain 4689, draws the other tab first, then wires the tab, share,
     * wallet and exchange buttons.
     */
    override fun initView() {
        setToolbarTitle(getString(R.string.receive))

        mBinding.k.visibility =
            (if (getChainId() == 4689) View.VISIBLE else View.GONE)
        mBinding.g.visibility =
            (if (getChainId() == 4689) View.VISIBLE else View.GONE)

        tabType = 1
        updateUi()

        // 原生地址
        mBinding.m.setOnClickListener { onNativeTabClicked(it) }

        // 跨链地址
        mBinding.l.setOnClickListener { onOtherTabClicked(it) }

        mBinding.e.setOnClickListener { onShareClicked(it) }
        mBinding.i.setOnClickListener { onWalletClicked(it) }
        mBinding.f.setOnClickListener { onExchangeClicked(it) }
    }

    companion object Launcher {
        /**
         * Stores chainId and addressType under the keys the lazy properties read; addressType
         * defaults to 1 here as well.
         */
        fun start(context: Context, chainId: Int, addressType: Int = 1) {
            val intent = Intent(context, ReceiveDetailActivity::class.java)
            intent.putExtra("chainId", chainId)
            intent.putExtra("addressType", addressType)
            context.startActivity(intent)
        }
    }
}
