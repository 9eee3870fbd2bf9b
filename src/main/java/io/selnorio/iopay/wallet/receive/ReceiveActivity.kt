/*
 * Shows the current wallet's receive addresses for several chains and lets the user copy one or
 * open a detail page for it. start puts a bitcoin flag and a title into the Intent, and the lazy
 * properties read them back when initView first uses them. initView fills two RecyclerView lists
 * with ReceiveAddressBean rows through MultiTypeAdapter. It also wires four fixed rows for chain
 * id 1999, one per address type. resolveAddress and getTypeName read GlobalState.wallet each time
 * they are called, so labels and copied text follow whichever wallet is global at that moment.
 */
package io.selnorio.iopay.wallet.receive

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.MultiTypeAdapter
import com.quavotra.w3bstream.utils.extension.ellipsis
import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.databinding.ActivityWalletReceiveBinding
import app.wallet.receive.ReceiveAddressAdapter
import app.wallet.receive.ReceiveAddressBean
import app.utils.ToastUtils2
import app.utils.gone
import app.utils.visible
import app.util.GlobalState
import app.util.WalletHelper

class ReceiveActivity :
    BaseBindToolbarActivity<BaseViewModel, ActivityWalletReceiveBinding>(R.layout.activity_wallet_receive) {
    /**
     * Feeds list m. moreChainAdapter feeds list n. Both render rows with ReceiveAddressAdapter.
     */
    private val chainAdapter = MultiTypeAdapter()
    private val moreChainAdapter = MultiTypeAdapter()
    /**
     * The flag is false when the extra is missing, which keeps list m visible. The key must match
     * the one written in start.
     */
    val isBitcoin by lazy { intent.getBooleanExtra("Key_bitcoin", false) }
    private val pageTitle by lazy { intent.getStringExtra("Key_title") ?: "" }

    /**
     * 解析对应链的收款地址, 支持 地址类型
     */
    fun resolveAddress(chainId: Int, addressType: Int = 1): String {
        // With no global wallet, the address is an empty string, so rows and copies get empty
        // text.
        val wallet = GlobalState.wallet ?: return ""
        // Branch order matters: 4689 is matched before the Bitcoin and Solana checks from
        // WalletHelper, and any other chain id falls to the hex form.
        return when {
            chainId == 4689 -> WalletHelper.toAddressForNetwork(wallet.address)
            // The first Bitcoin wallet whose addressType matches wins. If none matches, the plain
            // wallet address is returned instead of an empty string.
            WalletHelper.isBitcoinChain(chainId) -> wallet.bitcoinWallets.firstOrNull { it.addressType == addressType }?.bitcoinAddress
                ?: wallet.address

            // A wallet without a Solana key also falls back to the plain wallet address.
            WalletHelper.isSolanaChain(chainId) -> wallet.solanaWallet?.publicKeyBase58
                ?: wallet.address

            else -> WalletHelper.toHexAddress(wallet.address)
        }
    }

    /**
     * 获取地址类型名称(美观显示)
     */
    fun getTypeName(addressType: Int): String {
        // As in resolveAddress, a missing wallet yields an empty label.
        val wallet = GlobalState.wallet ?: return ""
        // Only the text before the first "(" is kept, with any trailing space. For example,
        // "Taproot (P2TR)" gives "Taproot ", and a name with no "(" is kept whole. No match gives
        // "".
        return wallet.bitcoinWallets.firstOrNull { it.addressType == addressType }
            ?.typeName?.split("(")?.get(0) ?: ""
    }

    override fun initView() {
        setToolbarTitle(pageTitle)

        mBinding.m.isVisible = !isBitcoin
        // The h section shows only for mnemonic or EVM private-key wallets.
        mBinding.h.isVisible =
            GlobalState.wallet?.isMnemonicWallet() == true || GlobalState.wallet?.isEvmPrivateWallet() == true

        // 初始化时, 设置各 item 对应的地址
        mBinding.m.layoutManager = LinearLayoutManager(this)
        mBinding.n.layoutManager = LinearLayoutManager(this)

        // Solana wallets should only show Solana. Check before adding other chains.
        val isSolanaWatchWallet = GlobalState.wallet?.isSolanaWatchWallet() == true
        val isSolanaPrivateWallet = GlobalState.wallet?.isSolanaPrivateWallet() == true
        // For these Solana wallets, moreChainAdapter.items is never assigned, so list n shows no
        // rows.
        if (isSolanaWatchWallet || isSolanaPrivateWallet) {
            chainAdapter.items =
                arrayListOf(
                    ReceiveAddressBean(
                        19998,
                        R.drawable.icon_solana_logo,
                        "Solana",
                        resolveAddress(19998)
                    )
                )
        } else {
            // 主列表
            val mainChains = arrayListOf(
                ReceiveAddressBean(
                    4689,
                    R.drawable.icon_selnorio_network_logo,
                    "SelnoRio",
                    resolveAddress(4689)
                ), ReceiveAddressBean(
                    1,
                    R.drawable.icon_eth_network_logo,
                    "Ethereum",
                    resolveAddress(1)
                )
            )
            // Solana is appended after SelnoRio and Ethereum as a third main row.
            if (GlobalState.wallet?.isMnemonicWallet() == true ||
                GlobalState.wallet?.isSolanaWatchWallet() == true ||
                GlobalState.wallet?.isSolanaPrivateWallet() == true
            ) {
                mainChains.add(
                    ReceiveAddressBean(
                        19998,
                        R.drawable.icon_solana_logo,
                        "Solana",
                        resolveAddress(19998)
                    )
                )
            }
            // The list is assigned as is, so later changes to mainChains would not reach the
            // adapter without a notify call.
            chainAdapter.items = mainChains

            // 更多列表
            moreChainAdapter.items =
                arrayListOf(
                    ReceiveAddressBean(
                        56,
                        R.drawable.icon_bsc_logo,
                        "BNB Chain",
                        resolveAddress(1)
                    ), ReceiveAddressBean(
                        137,
                        R.drawable.icon_polygon_logo,
                        "Polygon",
                        resolveAddress(1)
                    ), ReceiveAddressBean(
                        42161,
                        R.drawable.icon_arb_network_logo,
                        "Arbitrum",
                        resolveAddress(1)
                    ), ReceiveAddressBean(
                        43114,
                        R.drawable.icon_ava_network_logo,
                        "Avalanche",
                        resolveAddress(1)
                    ), ReceiveAddressBean(
                        250,
                        R.drawable.icon_ftm_network_logo,
                        "Fantom",
                        resolveAddress(1)
                    ), ReceiveAddressBean(
                        8453,
                        R.drawable.icon_base_network_logo,
                        "Base",
                        resolveAddress(1)
                    )
                )
        }

        // Adapters are attached here and types registered just after. This still happens inside
        // initView, before any layout pass binds rows.
        mBinding.m.adapter = chainAdapter
        mBinding.n.adapter = moreChainAdapter

        chainAdapter.register(ReceiveAddressBean::class.java, ReceiveAddressAdapter())
        moreChainAdapter.register(ReceiveAddressBean::class.java, ReceiveAddressAdapter())


        // manage clicks: Bitcoin addresses, one row per address type
        mBinding.q.text = getTypeName(1)
        // The label is shortened with ellipsis(). The copy handler below resolves the full address
        // again at click time.
        mBinding.p.text = resolveAddress(1999, 1).ellipsis()
        mBinding.b.setOnClickListener {
            // The address is resolved again on each click, so the clipboard gets the full address
            // of the current global wallet, not the shortened label.
            ClipboardUtils.copyText(resolveAddress(1999, 1))
            ToastUtils2.showToast(Utils.getApp().getString(R.string.copy_success))
        }
        // The detail screen gets the same chain id and address type that this row displays. Rows
        // j, k and l repeat this with types 2, 3 and 4.
        mBinding.i.setOnClickListener { ReceiveDetailActivity.start(this, 1999, 1) }
        mBinding.s.text = getTypeName(2)
        mBinding.r.text = resolveAddress(1999, 2).ellipsis()
        mBinding.c.setOnClickListener {
            ClipboardUtils.copyText(resolveAddress(1999, 2))
            ToastUtils2.showToast(Utils.getApp().getString(R.string.copy_success))
        }
        mBinding.j.setOnClickListener { ReceiveDetailActivity.start(this, 1999, 2) }
        mBinding.w.text = getTypeName(3)
        mBinding.t.text = resolveAddress(1999, 3).ellipsis()
        mBinding.d.setOnClickListener {
            ClipboardUtils.copyText(resolveAddress(1999, 3))
            ToastUtils2.showToast(Utils.getApp().getString(R.string.copy_success))
        }
        mBinding.k.setOnClickListener { ReceiveDetailActivity.start(this, 1999, 3) }
        mBinding.y.text = getTypeName(4)
        mBinding.x.text = resolveAddress(1999, 4).ellipsis()
        mBinding.e.setOnClickListener {
            ClipboardUtils.copyText(resolveAddress(1999, 4))
            ToastUtils2.showToast(Utils.getApp().getString(R.string.copy_success))
        }
        mBinding.l.setOnClickListener { ReceiveDetailActivity.start(this, 1999, 4) }

        // Clicking f toggles section g. The arrow a turns to 270 degrees when g opens and back to
        // 90 when it closes.
        mBinding.f.setOnClickListener {
            if (mBinding.g.isVisible) {
                mBinding.g.gone()
                mBinding.a.rotation = 90F
            } else {
                mBinding.g.visible()
                mBinding.a.rotation = 270F
            }
        }
    }

    companion object {
        /**
         * The default title is read from the app's receive string. An explicit title replaces it,
         * and pageTitle shows it in the toolbar.
         */
        fun start(
            context: Context,
            isBitCoin: Boolean = false,
            title: String = Utils.getApp().getString(R.string.receive)
        ) {
            val intent = Intent(context, ReceiveActivity::class.java)
            // These extra keys must stay identical to the ones read by isBitcoin and pageTitle, or
            // the screen falls back to their defaults.
            intent.putExtra("Key_bitcoin", isBitCoin)
            intent.putExtra("Key_title", title)
            context.startActivity(intent)
        }
    }
}
