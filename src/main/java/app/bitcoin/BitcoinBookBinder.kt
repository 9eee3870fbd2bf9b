/*
 * Binds one wallet row in a list: it shows the alias, fills a nested list with the wallet's
 * bitcoin addresses, and loads the row's total balance in the background. A click on a nested
 * address row goes through onBitcoinWalletSelected. That method copies the address type onto the
 * wallet and then calls the listener set by setListener. The balance label uses the view's tag to
 * tell whether a finished lookup still belongs to the row, because holders are reused for other
 * wallets.
 */
package app.bitcoin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.BitcoinWallet
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.databinding.ItemBitcoinBookAddressBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.push.BitcoinRepo
import app.utils.NumberFormatUtils
import app.util.TokenBalanceUtils
import app.util.WalletHelper
import java.math.BigInteger

class BitcoinBookBinder : ItemViewBinder<Wallet, BaseBindVH<ItemBitcoinBookAddressBinding>>() {

    private val balanceFetcher = BitcoinRepo()

    /**
     * When this is null, a click still changes the wallet's addressType, but nobody is notified.
     */
    private var listener: ((Wallet, BitcoinWallet) -> Unit)? = null

    override fun onBindViewHolder(holder: BaseBindVH<ItemBitcoinBookAddressBinding>, item: Wallet) {
        val binding = holder.bind
        binding.alias.text = item.alias
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
        }
        val addressAdapter = MultiTypeAdapter().apply {
            val adapter = BitcoinBookAddressAdapter().apply {
                onItemClickListener = {
                    onBitcoinWalletSelected(item, it)
                }
            }
            register(adapter)
            // Every bind builds a new adapter from this wallet's address list, so the nested rows
            // always match the current item.
            items = item.bitcoinWallets
        }
        binding.recyclerView.adapter = addressAdapter

        // Load balance
        loadBalance(item, binding)
    }

    private fun loadBalance(wallet: Wallet, binding: ItemBitcoinBookAddressBinding) {
        // Lookups run on the IO dispatcher, and the label is set back on the main thread once the
        // total is known, if the row still shows this wallet.
        binding.balance.tag = wallet
        MainScope().launch {

            val totalBalance = withContext(Dispatchers.IO) {
                // Try to find balance from wallet_cache table at first.
                val balances = wallet.bitcoinWallets.map {
                    // A cached row whose balance does not parse counts as zero and is not fetched
                    // again. With no cached row, the balance is fetched, and a null fetch result
                    // counts as zero. For example, an address cached at "1500" plus an uncached
                    // one fetched as 2500 gives 4000.
                    AppDatabase.getInstance(Utils.getApp())
                        .walletCacheDao()
                        .queryWalletCache(it.bitcoinAddress, WalletHelper.getCurrentChainId())
                        ?.let { cache -> cache.balance.toBigIntegerOrNull() ?: BigInteger.ZERO }
                        ?: balanceFetcher.getBitcoinBalance(it.bitcoinAddress)
                        ?: BigInteger.ZERO
                }

                // A wallet with no bitcoin addresses folds to zero.
                balances.fold(BigInteger.ZERO) { acc, balance ->
                    acc + balance
                }
            }

            // The identity check drops the result of an older lookup once the holder has been
            // rebound to a different wallet.
            if (binding.balance.tag !== wallet) return@launch
            binding.balance.text =
                NumberFormatUtils.groupDigits(totalBalance) + " " + TokenBalanceUtils.getNativeCurrencySymbol()
        }
    }

    private fun onBitcoinWalletSelected(wallet: Wallet, it: BitcoinWallet) {
        // This changes the shared Wallet item itself, so the listener sees the selected address's
        // type on it.
        wallet.addressType = it.addressType
        listener?.invoke(wallet, it)
    }

    fun setListener(listener: ((Wallet, BitcoinWallet) -> Unit)?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindVH<ItemBitcoinBookAddressBinding> {
        return BaseBindVH(ItemBitcoinBookAddressBinding.inflate(inflater, parent, false))
    }
}
