/*
 * Binds BitcoinWallet rows for an address book with avatar, type name, shortened address, copy and
 * click handlers, but without any selection highlight. Balance loads share one MainScope and are
 * tracked in a map from each row binding to its current Job. Rebinding cancels that job before
 * launching a new one, and detaching the row cancels it. Re-attaching restarts the load for the
 * wallet stored in the balance TextView's tag if the job was cancelled. Each job reads the cache
 * for the current chain id, falls back to BitcoinRepo, and writes on Main only if the tag still
 * equals the wallet.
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
import io.selnorio.iopay.databinding.ItemBitcoinAddressBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigInteger

class BitcoinBookAddressAdapter :
    ItemViewBinder<BitcoinWallet, BaseBindVH<ItemBitcoinAddressBinding>>() {

    var onItemClickListener: ((BitcoinWallet) -> Unit)? = null

    private val balanceFetcher = BitcoinRepo()

    /**
     * One scope for all rows, so that each launched job can be stored and cancelled individually.
     */
    private val balanceScope = MainScope()

    /**
     * Keyed by binding, so each row has at most one live job. Entries are overwritten on rebind
     * and are not removed here, so the map keeps one entry per binding ever loaded.
     */
    private val balanceJobs = mutableMapOf<ItemBitcoinAddressBinding, Job>()

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) = BaseBindVH(ItemBitcoinAddressBinding.inflate(inflater, parent, false)).also { holder ->
        holder.bind.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The tag holds the wallet set by loadWalletBalance; before the first bind it is
                // null and nothing is restarted.
                val wallet = holder.bind.tvBalance.tag as? BitcoinWallet
                // Only a cancelled job is restarted. A job that finished normally reports
                // isCancelled false, so a row scrolled off after its balance arrived keeps its
                // text, while one detached mid-load is reloaded.
                if (balanceJobs[holder.bind]?.isCancelled == true && wallet != null) {
                    loadWalletBalance(wallet, holder.bind)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Cancelling a job that has already completed has no effect, which is why the
                // attach check above sees false for finished loads.
                balanceJobs[holder.bind]?.cancel()
            }
        })
    }

    override fun onBindViewHolder(
        holder: BaseBindVH<ItemBitcoinAddressBinding>,
        item: BitcoinWallet
    ) {
        holder.bind.ivLogo.setNFTAvatarView(
            WalletHelper.toNetworkAddress(item.bitcoinAddress),
            R.drawable.icon_bitcoin_logo
        )
        // Keeps the text before the first "(", or the whole name if there is none.
        holder.bind.tvTypeName.text = item.typeName.split("(")[0]
        holder.bind.tvAddress.text = item.bitcoinAddress.lowercase().ellipsis()

        // 点击复制地址
        holder.bind.ivCopy.setOnClickListener { view ->
            copyAddress(item, view)
        }

        // 添加点击回调
        holder.bind.llItem.setOnClickListener { view ->
            notifyItemClick(item, view)
        }

        // 加载钱包余额
        loadWalletBalance(item, holder.bind)
    }

    private fun copyAddress(wallet: BitcoinWallet, view: View) {
        ClipboardUtils.copyText(wallet.bitcoinAddress)
        ToastUtils.showShort(R.string.copy_success)
    }

    private fun notifyItemClick(wallet: BitcoinWallet, view: View) {
        onItemClickListener?.invoke(wallet)
    }

    private fun loadWalletBalance(bitcoinWallet: BitcoinWallet, bind: ItemBitcoinAddressBinding) {
        // The whole wallet is stored, not just the address, so the attach listener can restart the
        // same load and the Main block can compare against it.
        bind.tvBalance.tag = bitcoinWallet
        // Cancels any fetch still running for this binding so that a recycled row never has two
        // loads racing to write its text.
        balanceJobs[bind]?.cancel()
        balanceJobs[bind] = balanceScope.launch(Dispatchers.IO) {
            val balance = fetchWalletBalance(bitcoinWallet, Utils.getApp())
            withContext(Dispatchers.Main) {
                // Drops the result if the row was rebound to another wallet while the fetch ran.
                if (bind.tvBalance.tag == bitcoinWallet) {
                    bind.tvBalance.text = balance.formatWalletBalance() + " " + TokenBalanceUtils.getBalanceUnit()
                }
            }
        }
    }

    /**
     * Returns the cached balance for this address and chain id when a cache row exists, with
     * unparsable text read as zero. Otherwise it returns BitcoinRepo's result, with null read as
     * zero.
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
