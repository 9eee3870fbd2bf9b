/*
 * Binds BitcoinWallet rows for a wallet switcher and highlights the row whose addressType equals
 * the checkType given at construction. Each bind sets the avatar, the type name, the shortened
 * lowercase address and the copy and row click handlers, then starts a balance load. The load runs
 * on IO and reads the wallet cache for the current chain id, asking BitcoinRepo only on a miss. It
 * then switches to Main and writes the balance only if the balance TextView's tag still holds the
 * same address.
 */
package app.bitcoin

import com.drakeet.multitype.ItemViewBinder
import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.quavotra.w3bstream.utils.extension.ellipsis
import app.push.BitcoinRepo
import app.util.TokenBalanceUtils
import app.util.WalletHelper
import app.utils.formatWalletBalance
import app.utils.setNFTAvatarView
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.BitcoinWallet
import io.selnorio.iopay.databinding.ItemSwitchBitcoinAddressBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigInteger

/**
 * checkType is compared with each item's addressType to choose between the highlighted and the
 * plain card background.
 */
class BitcoinAddressAdapter(
    private val checkType: Int
) : ItemViewBinder<BitcoinWallet, BaseBindVH<ItemSwitchBitcoinAddressBinding>>() {

    /**
     * Set by the host and called with the tapped wallet; while it is null, row taps do nothing.
     */
    var onItemClickListener: ((BitcoinWallet) -> Unit)? = null

    private val balanceFetcher = BitcoinRepo()

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) = BaseBindVH(
        ItemSwitchBitcoinAddressBinding.inflate(
            inflater,
            parent,
            false
        )
    )

    override fun onBindViewHolder(
        holder: BaseBindVH<ItemSwitchBitcoinAddressBinding>,
        item: BitcoinWallet
    ) {
        holder.bind.ivLogo.setNFTAvatarView(
            WalletHelper.toNetworkAddress(item.bitcoinAddress),
            R.drawable.icon_bitcoin_logo
        )
        // Keeps only the text before the first "(", so "Taproot (P2TR)" shows as "Taproot " and a
        // name without "(" is shown whole.
        holder.bind.tvTypeName.text = item.typeName.split("(")[0]
        holder.bind.tvAddress.text = item.bitcoinAddress.lowercase().ellipsis()
        holder.bind.ivCopy.setOnClickListener { copyAddress(item, it) }

        if (checkType == item.addressType) {
            holder.bind.llItem.setBackgroundResource(R.drawable.shape_card_back_stroke_gradient)
        } else {
            holder.bind.llItem.setBackgroundResource(R.drawable.shape_card_back)
        }

        holder.bind.llItem.setOnClickListener { notifyItemClick(item, it) }
        
        // 加载钱包余额
        loadWalletBalance(item, holder.bind)
    }

    private fun copyAddress(
        wallet: BitcoinWallet,
        view: View
    ) {
        ClipboardUtils.copyText(wallet.bitcoinAddress)
        ToastUtils.showShort(R.string.copy_success)
    }

    private fun notifyItemClick(wallet: BitcoinWallet, view: View) {
        onItemClickListener?.invoke(wallet)
    }

    private fun loadWalletBalance(bitcoinWallet: BitcoinWallet, bind: ItemSwitchBitcoinAddressBinding) {
        // Rows are recycled, so the tag records which address the view shows now; a result that
        // arrives after the view was rebound to another wallet fails the check in the Main block
        // and is dropped.
        bind.tvBalance.tag = bitcoinWallet.bitcoinAddress
        // Every bind creates a new MainScope and coroutine, and nothing here cancels it on rebind,
        // so the tag check is the only thing that keeps a slow earlier fetch from overwriting the
        // row.
        MainScope().launch(Dispatchers.IO) {
            val balance = fetchWalletBalance(bitcoinWallet, Utils.getApp())
            withContext(Dispatchers.Main) {
                if (bind.tvBalance.tag != bitcoinWallet.bitcoinAddress) return@withContext
                bind.tvBalance.text = balance.formatWalletBalance() + " " + TokenBalanceUtils.getBalanceUnit()
            }
        }
    }

    /**
     * The cache wins whenever a row exists for this address and chain id. An unparsable cached
     * string gives zero and skips the network call. Only on a miss is BitcoinRepo asked, and a
     * null result also becomes zero, so the row shows zero both for an empty wallet and for a null
     * fetch.
     */
    private suspend fun fetchWalletBalance(bitcoinWallet: BitcoinWallet, context: Application): BigInteger {
        val address = bitcoinWallet.bitcoinAddress

        // 1. 优先从本地缓存获取
        val cacheEntity = AppDatabase.getInstance(context)
            .walletCacheDao()
            .queryWalletCache(address, WalletHelper.getCurrentChainId())
        if (cacheEntity != null) {
            return cacheEntity.balance.toBigIntegerOrNull() ?: BigInteger.ZERO
        }

        // 2. 缓存缺失，调用接口获取最新余额
        val balance = balanceFetcher.getBitcoinBalance(address) ?: BigInteger.ZERO
        return balance
    }
}
