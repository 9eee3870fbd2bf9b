/*
 * Renders one row per recovery phrase: the header shows the phrase name and the summed balance of
 * its wallets, and a nested list shows each wallet through a PrivateKeyWalletAdapter. Each bind
 * decides whether the list is open from ioWallet, the expanded field, whether the phrase holds the
 * current wallet, and manager mode; the arrow toggles it afterwards. Wallet clicks from the nested
 * binder are passed on through this binder's own listener. setExpanded only affects rows bound
 * after it is called.
 */
package wallet.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.ItemViewBinder
import app.utils.toDecimal as parseBigDecimal
import app.utils.parseBigInteger
import rc.Analytics as FirebaseLogger
import app.util.TokenBalanceUtils
import app.util.WalletHelper
import app.utils.NumberFormatUtils
import app.utils.ViewUtils
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.Mnemonic
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.databinding.ItemRecoveryBinding
import io.selnorio.iopay.wallet.add.NameWalletActivity
import java.math.BigDecimal
import java.math.BigInteger

/**
 * manager swaps the add row for a manage icon and keeps rows open; ioWallet forces the IOTX symbol
 * and passes ioAddress down as the wallet to highlight.
 */
class MnemonicAdapter(
    private val manager: Boolean,
    private val ioWallet: Boolean = false,
    private val ioAddress: String? = null,
) : ItemViewBinder<Mnemonic, BaseBindVH<ItemRecoveryBinding>>() {

    private var onWalletClick: ((Wallet) -> Unit)? = null
    private var onMnemonicClick: ((Mnemonic) -> Unit)? = null
    private var onExpand: ((Int) -> Unit)? = null
    /**
     * Read only at bind time; the arrow never writes it, so a rebind recomputes each row's state
     * from the flags.
     */
    private var expanded: Boolean = false

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseBindVH<ItemRecoveryBinding> {
        val binding = ItemRecoveryBinding.inflate(inflater, parent, false)
        return BaseBindVH(binding)
    }

    override fun onBindViewHolder(holder: BaseBindVH<ItemRecoveryBinding>, item: Mnemonic) {
        val b = holder.bind
        b.tvName.text = item.name
        b.ivManager.visibility = if (manager) View.VISIBLE else View.GONE
        // Initial value only, because the expand or collapse call below overwrites llAdd.
        b.llAdd.visibility = if (!manager) View.VISIBLE else View.GONE
        val symbol = if (ioWallet) "IOTX" else UserStore.networkSymbol
        // Collapse must be applied explicitly since holders are recycled; the later forced expands
        // can still reopen the row.
        if (ioWallet || expanded) {
            expand(b)
        } else {
            collapse(b)
        }
        if (UserStore.allNetwork) {
            var totalDollar = BigDecimal.ZERO
            // A wallet matching the current wallet opens the row; an unparseable totalBalance
            // counts as zero, so "12.5" and "3" show as "$15.5".
            item.walletList?.forEach {
                if (it.address == UserStore.walletAddress) {
                    expand(b)
                }
                val dollar = it.totalBalance.parseBigDecimal() ?: BigDecimal.ZERO
                totalDollar = totalDollar.add(dollar)
            }
            b.tvAmount.text = "$$totalDollar"
        } else {
            var totalBalance = BigInteger.ZERO
            item.walletList?.forEach {
                if (it.address == UserStore.walletAddress) {
                    expand(b)
                }
                // Raw integer units are summed before formatting, so "1000" and "250" give 1250,
                // and an unparseable value adds nothing.
                val balance = it.curBalance.parseBigInteger() ?: BigInteger.ZERO
                totalBalance = totalBalance.add(balance)
            }
            // The Bitcoin total is digit-grouped as it is, without networkDecimals; other networks
            // are scaled by networkDecimals first.
            val totalRaw = if (WalletHelper.isBitcoinNetwork()) {
                NumberFormatUtils.groupDigits(totalBalance)
            } else {
                TokenBalanceUtils.formatBalance(totalBalance.toString(), UserStore.networkDecimals)
            }
            val total = TokenBalanceUtils.formatDisplayBalance(totalRaw)
            b.tvAmount.text = "$total $symbol"
        }

        if (manager) {
            expand(b)
        }
        // Toggles by the list's current visibility, not the expanded field, and reports the
        // position in a later UI-thread pass after the change.
        b.ivArrow.setOnClickListener {
            if (b.recyclerView.visibility == View.GONE) {
                expand(b)
            } else {
                collapse(b)
            }
            b.recyclerView.post {
                onExpand?.invoke(holder.adapterPosition)
            }
            FirebaseLogger.logEvent("action_wallet_recovery_phrase_expand")
        }

        // A new adapter is built on each bind, and the lambda reads onWalletClick only at click
        // time, so a listener set later still applies.
        val walletAdapter = MultiTypeAdapter()
        val privateKeyWalletAdapter = PrivateKeyWalletAdapter(manager, ioWallet, ioAddress)
        privateKeyWalletAdapter.setOnWalletClick {
            onWalletClick?.invoke(it)
        }
        walletAdapter.register(Wallet::class.java, privateKeyWalletAdapter)

        b.recyclerView.layoutManager = LinearLayoutManager(b.recyclerView.context)
        // A null walletList leaves the adapter with its initial empty items.
        item.walletList?.let { walletAdapter.items = it }
        b.recyclerView.adapter = walletAdapter

        b.ivManager.setOnClickListener {
            onMnemonicClick?.invoke(item)
        }

        b.llAdd.setOnClickListener {
            NameWalletActivity.start(
                b.llAdd.context,
                2,
                item.encryptedMnemonic
            )
            FirebaseLogger.logEvent("action_wallet_recovery_phrase_new_wallet")
        }
    }

    private fun expand(binding: ItemRecoveryBinding) {
        ViewUtils.show(binding.recyclerView)
        if (ioWallet) {
            ViewUtils.hide(binding.llAdd)
        } else {
            // Outside ioWallet mode, opening the list shows the add row unless manager is set.
            binding.llAdd.visibility = if (!manager) View.VISIBLE else View.GONE
        }
        binding.ivArrow.setImageResource(R.drawable.icon_recovery_up)
    }

    private fun collapse(binding: ItemRecoveryBinding) {
        ViewUtils.hide(binding.recyclerView)
        ViewUtils.hide(binding.llAdd)
        binding.ivArrow.setImageResource(R.drawable.icon_recovery_down)
    }

    fun setOnWalletClick(listener: (Wallet) -> Unit) {
        onWalletClick = listener
    }

    fun setOnMnemonicClick(listener: (Mnemonic) -> Unit) {
        onMnemonicClick = listener
    }

    fun setOnExpandListener(listener: (Int) -> Unit) {
        onExpand = listener
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }
}
