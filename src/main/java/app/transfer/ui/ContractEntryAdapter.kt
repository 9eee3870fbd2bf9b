/*
 * Shows one label/value row of a transfer or approval detail list and, based on the row's label,
 * fills in the value asynchronously. The value can become a contract name, a nickname, a stake
 * candidate name, a status colour or a signed amount with a token logo. onBindViewHolder first
 * resets the shared TextView state, then tags tvValue with the item and sends it to one branch.
 * Lookups go through a lazily created TransferEntryMapRepo, and every callback checks the tag
 * identity before touching views, so a recycled row ignores results meant for its previous item.
 * editDialog is shared by all rows, so only one edit dialog can be open at a time.
 */
package app.transfer.ui

import com.drakeet.multitype.ItemViewBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.method.LinkMovementMethod
import android.content.res.ColorStateList
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.push.TransferEntryMapRepo
import rc.Analytics as FirebaseLogger
import app.util.TokenBalanceUtils
import app.util.WalletHelper
import app.utils.loadImage
import app.utils.setGone
import app.utils.setVisible
import app.wallet.data.OptionEntry
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.Utils
import com.quavotra.w3bstream.utils.extension.setClickSpan
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.CertifiedContractEntry
import io.selnorio.iopay.databinding.ItemEntryTransferBinding
import io.selnorio.iopay.databinding.ViewPopCertifiedBinding
import io.selnorio.iopay.transaction.approve.EditApproveContractDialog

class ContractEntryAdapter : ItemViewBinder<OptionEntry, BaseBindVH<ItemEntryTransferBinding>>() {

    /**
     * Holds the dialog that is currently open, for both the contract-name and the nickname flows.
     * The dismiss callbacks set it back to null.
     */
    private var editDialog: EditApproveContractDialog? = null
    /**
     * The layout's default value colours, taken once in onCreateViewHolder. Each bind puts them
     * back so that a status colour from an earlier item does not stay on a recycled row.
     */
    private var valueTextColors: ColorStateList? = null
    private val infoViewModel by lazy { createInfoViewModel() }
    var onApproveEditClick: (() -> Unit)? = null

    private fun onNicknameDialogDismissed() {
        editDialog = null
    }

    /**
     * An empty nickname does not clear the row. It falls back to the address lookup for a valid
     * address, or to the raw value otherwise.
     */
    private fun onNicknameSaved(
        entry: CertifiedContractEntry,
        binding: ItemEntryTransferBinding,
        item: OptionEntry,
        nickname: String
    ) {
        if (nickname.isNotEmpty()) {
            // Writes the nickname into the shared entry object, so rows bound later from the same
            // entry see it too.
            entry.nikeName = nickname
            binding.tvValue.text = nickname
        } else if (WalletHelper.isValidAddress(item.value)) {
            loadNickname(binding, item)
        } else {
            binding.tvValue.text = item.value
        }
    }

    private fun onCertifiedIconClick(binding: ItemEntryTransferBinding, it: View?) {
        showCertifiedPopup(binding.ivCertified)
    }

    private fun onContractNameClick(
        entry: CertifiedContractEntry,
        it: View?
    ) {
        val activity = ActivityUtils.getTopActivity() as? AppCompatActivity
        activity?.let {
            // The null check stops repeated taps from stacking dialogs while one is still showing.
            if (editDialog == null) {
                editDialog = EditApproveContractDialog(
                    entry.contract,
                    entry.name,
                    true
                ).apply {
                    dismissCallback = {
                        onNameDialogDismissed()
                    }
                    // The current time is used as the fragment tag only to give each show call its
                    // own tag.
                    show(
                        it.supportFragmentManager,
                        System.currentTimeMillis().toString()
                    )
                }
            }
        }
    }

    private fun onNameDialogDismissed() {
        editDialog = null
    }

    private fun applyStatusColor(bind: ItemEntryTransferBinding, item: OptionEntry) {
        // Compares the value with localized status strings. A value that matches none of them
        // keeps the default colour put back in onBindViewHolder.
        when (item.value) {
            Utils.getApp().getString(R.string.waiting) -> {
                bind.tvValue.setTextColor(ColorUtils.getColor(R.color.color_ec7f11))
            }

            Utils.getApp().getString(R.string.failed) -> {
                bind.tvValue.setTextColor(ColorUtils.getColor(R.color.color_E53737))
            }

            Utils.getApp().getString(R.string.success) -> {
                bind.tvValue.setTextColor(ColorUtils.getColor(R.color.color_00dc9c))
            }
        }
    }

    /**
     * Starts in plain-text mode. The icon row replaces tvValue only after the token lookup
     * returns.
     */
    private fun bindPairValue(bind: ItemEntryTransferBinding, item: OptionEntry) {
        bind.tvValue.setVisible()
        bind.llValue.setGone()

        // Only a value of exactly two space-separated parts is split. For example, "-0.5 ETH"
        // gives status "-0.5" and symbol "ETH", while "0.5" or "a b c" stays plain text.
        if (!item.value.contains(" ")) {
            return
        }
        val parts = item.value.split(" ")
        if (parts.size != 2) {
            return
        }
        val status = parts[0]
        val symbol = parts[1]

        infoViewModel.getTokenBySymbol(status, symbol) { logoUrl, networkName ->
            if (bind.tvValue.tag !== item) return@getTokenBySymbol
            bindInfoRow(bind, status, symbol, logoUrl, networkName)
        }
    }

    private fun bindInfoRow(
        binding: ItemEntryTransferBinding,
        status: String,
        symbol: String,
        logoUrl: String?,
        networkName: String,
    ) {
        binding.tvValue.setGone()
        binding.llValue.setVisible()
        binding.tvStatus.text = status

        // The sign in the status text picks the colour: "-" gives red and "+" gives green. If both
        // signs appear, the "+" check runs second and its colour stays.
        if (status.contains("-")) {
            binding.tvStatus.setTextColor(ColorUtils.getColor(R.color.color_E53737))
            binding.tvStatus.setBackgroundResource(R.drawable.shape_1ae53737_r11)
        }
        if (status.contains("+")) {
            binding.tvStatus.setTextColor(ColorUtils.getColor(R.color.color_00dc9c))
            binding.tvStatus.setBackgroundResource(R.drawable.shape_1a00dc9c_r11)
        }
        binding.tvUnit.text = symbol

        binding.ivLogo.loadImage(logoUrl, R.drawable.ic_network_default)
        binding.tvSubtitle.text = networkName
    }

    private fun createInfoViewModel(): TransferEntryMapRepo {
        return TransferEntryMapRepo()
    }

    /**
     * With no name, the shortened address is shown as a link that opens the explorer. With a name,
     * the shortened address goes above the name in parentheses.
     */
    private fun bindAddressLabel(item: OptionEntry, bind: ItemEntryTransferBinding, name: String?) {
        val address = WalletHelper.toAddressForNetwork(item.value)
        if (name.isNullOrEmpty()) {
            val displayAddress = TokenBalanceUtils.abbreviateMiddle(address, 6, 8)
            bind.tvValue.text = displayAddress.setClickSpan(
                displayAddress,
                ContextCompat.getColor(bind.tvValue.context, R.color.color_title)
            ) { onAddressClick(item) }
            // Without LinkMovementMethod, the click span would be drawn but would not react to
            // taps.
            bind.tvValue.movementMethod = LinkMovementMethod()
        } else {
            val displayAddress = TokenBalanceUtils.abbreviateMiddle(address, 6, 8)
            bind.tvValue.text = "$displayAddress\n($name)"
        }
    }

    private fun loadNickname(bind: ItemEntryTransferBinding, item: OptionEntry) {
        infoViewModel.getWalletOrBookName(item.value) {
            if (bind.tvValue.tag !== item) return@getWalletOrBookName
            bindAddressLabel(item, bind, it)
        }
    }

    private fun onAddressClick(item: OptionEntry) {
        WalletHelper.openExplorer(item.value)
        FirebaseLogger.logEvent("action_home_nft_contract_click")
    }

    private fun bindEditButton(bind: ItemEntryTransferBinding) {
        bind.ivEdit.setVisible()
        bind.ivEdit.setOnClickListener { v -> onEditButtonClick(v) }
    }

    private fun onEditButtonClick(it: View?) {
        onApproveEditClick?.invoke()
    }

    private fun bindNickname(
        bind: ItemEntryTransferBinding,
        item: OptionEntry,
        name: String?
    ) {
        if (name.isNullOrEmpty()) {
            if (WalletHelper.isValidAddress(item.value)) {
                bind.tvValue.text = TokenBalanceUtils.abbreviateMiddle(item.value, 6, 8)
            } else {
                bind.tvValue.text = item.value
            }
        } else {
            bind.tvValue.text = name
        }
    }

    private fun bindCandidateName(bind: ItemEntryTransferBinding, item: OptionEntry) {
        // Clears the raw value so the stake ID does not flash before the name arrives.
        // bindNickname then falls back to the address or the raw value if no name is found.
        bind.tvValue.text = ""
        infoViewModel.getStakeName(item.value) {
            if (bind.tvValue.tag !== item) return@getStakeName
            bindNickname(bind, item, it)
        }
    }

    private fun bindContractInfo(bind: ItemEntryTransferBinding, item: OptionEntry) {
        infoViewModel.getContractName(item.value) {
            if (bind.tvValue.tag !== item) return@getContractName
            // When the lookup gives null, the row keeps the raw address that onBindViewHolder set.
            bindCertifiedEntry(bind, item, it ?: return@getContractName)
        }
    }

    private fun bindCertifiedEntry(
        binding: ItemEntryTransferBinding,
        item: OptionEntry,
        entry: CertifiedContractEntry
    ) {
        // Order of precedence: certified name, then local nickname, then address-book lookup, then
        // raw value.
        if (entry.name.isNotEmpty()) {
            binding.tvValue.text = entry.name
        } else if (entry.nikeName.isNotEmpty()) {
            binding.tvValue.text = entry.nikeName
        } else if (WalletHelper.isValidAddress(item.value)) {
            loadNickname(binding, item)
        } else {
            binding.tvValue.text = item.value
        }
        // A certified name shows the certified badge and hides the edit icon. An entry without a
        // name can be renamed locally instead.
        binding.ivCertified.setVisibility(if (entry.name.isNotEmpty()) View.VISIBLE else View.GONE)
        binding.ivEdit.setVisibility(if (entry.name.isNotEmpty()) View.GONE else View.VISIBLE)
        binding.ivCertified.setOnClickListener {
            onCertifiedIconClick(binding, it)
        }
        if (entry.name.isNotEmpty()) {
            // Only certified names get a tap action on the value text, which opens the read-only
            // name dialog. The listener is cleared again on the next bind.
            binding.tvValue.setOnClickListener {
                onContractNameClick(entry, it)
            }
        } else {
            binding.ivEdit.setOnClickListener {
                showNicknameDialog(item, entry, binding, it)
            }
        }
    }

    private fun showNicknameDialog(
        item: OptionEntry,
        entry: CertifiedContractEntry,
        binding: ItemEntryTransferBinding,
        it: View?
    ) {
        val activity = ActivityUtils.getTopActivity() as? AppCompatActivity
        activity?.let {
            if (editDialog == null) {
                // Opens the dialog with the contract address and its current nickname. The saved
                // text goes through onNicknameSaved.
                editDialog = EditApproveContractDialog(
                    item.value,
                    entry.nikeName,
                ).apply {
                    dismissCallback = {
                        onNicknameDialogDismissed()
                    }
                    confirmCallback = { nikeName ->
                        onNicknameSaved(entry, binding, item, nikeName)
                    }
                    show(
                        it.supportFragmentManager,
                        System.currentTimeMillis().toString()
                    )
                }
            }
        }
    }

    private fun showCertifiedPopup(view: View) {
        val popBinding = ViewPopCertifiedBinding.inflate(LayoutInflater.from(view.context))
        // WRAP_CONTENT sizes the popup to its layout. Making it outside-touchable lets a tap
        // outside close it.
        val popup = PopupWindow(popBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popup.isOutsideTouchable = true
        popup.showAsDropDown(view)
    }

    override fun onBindViewHolder(
        holder: BaseBindVH<ItemEntryTransferBinding>,
        item: OptionEntry
    ) {
        holder.bind.tvLabel.text = item.key
        holder.bind.tvValue.text = item.value
        // This tag is the identity token that every async callback compares against, so it must be
        // set before any lookup starts.
        holder.bind.tvValue.tag = item
        // Resets the listener, colour and icons on each bind, because branches set them only for
        // some keys and recycled views would keep the old state.
        holder.bind.tvValue.setOnClickListener(null)
        valueTextColors?.let { holder.bind.tvValue.setTextColor(it) }
        holder.bind.ivCertified.setGone()
        holder.bind.ivEdit.setGone()

        // Keys are matched against localized strings in this order. The first match wins, and a
        // key that matches none of them is treated as an address only if its value is a valid
        // address.
        if (item.key == Utils.getApp().getString(R.string.contract_addr)) {
            bindContractInfo(holder.bind, item)
        } else if (item.key == Utils.getApp().getString(R.string.approve_amount)) {
            bindEditButton(holder.bind)
        } else if (item.key == Utils.getApp().getString(R.string.candidate_name)) {
            bindCandidateName(holder.bind, item)
        } else if (item.key == Utils.getApp().getString(R.string.status)) {
            applyStatusColor(holder.bind, item)
        } else if (item.key == Utils.getApp().getString(R.string.you_send_only) ||
            item.key == Utils.getApp().getString(R.string.swap_from) ||
            item.key == Utils.getApp().getString(R.string.swap_to) ||
            item.key == Utils.getApp().getString(R.string.minimum_receive) ||
            item.key == Utils.getApp().getString(R.string.maximum_pay) ||
            item.key == Utils.getApp().getString(R.string.amount)
        ) {
            bindPairValue(holder.bind, item)
        } else if (WalletHelper.isValidAddress(item.value)) {
            loadNickname(holder.bind, item)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindVH<ItemEntryTransferBinding> {
        val binding = ItemEntryTransferBinding.inflate(inflater, parent, false)
        // Captured only from the first holder, before any bind could have changed the colour.
        if (valueTextColors == null) valueTextColors = binding.tvValue.textColors
        return BaseBindVH(binding)
    }
}
