/*
 * Shows a bottom-anchored Bitcoin confirmation dialog that works in one of two modes, chosen by
 * whether host is set. In send mode a BitcoinGasFragment builds the transaction and reports
 * whether it is valid, and confirm passes the recipient, amount and that transaction to the
 * confirm callback. In PSBT mode the secondary constructor sets host, and the caller fills the
 * dApp fields, the address, the PSBTs and the signing options before show(). initView then
 * computes the wallet's net balance change, and confirm signs each PSBT off the main thread,
 * optionally finalizes it, and dismisses so the caller can read the signed PSBTs and isSign.
 */
package io.selnorio.iopay.transaction

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.bitcoin.BitcoinHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.transfer.ui.ContractEntryAdapter
import app.utils.hide
import app.utils.loadImage
import app.utils.show
import app.wallet.data.ExtraHead
import app.wallet.data.OptionEntry
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.databinding.DialogTransferBinding
import io.selnorio.iopay.transaction.gas.BitcoinGasFragment
import java.math.BigInteger
import org.bitcoinj.core.Transaction
import org.bitcoinj.script.ScriptBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sydavia.Psbt
import sydavia.UserToSignInput

/**
 * to, value, option and extraHead feed send mode only; PSBT mode passes empty values for them.
 */
class BitcoinTransactionDialog(
    private val to: String,
    private val value: BigInteger,
    private val option: List<OptionEntry>,
    private val extraHead: ExtraHead?
) :
    BaseBindDialog<TransactionViewModel, DialogTransferBinding>(R.layout.dialog_transfer) {

    private val adapter = MultiTypeAdapter()

    /**
     * Only the send-mode confirm button sets this, and only to true once a transaction exists; it
     * keeps the dismiss callback silent. PSBT mode never sets it, so there the dismiss callback
     * runs on every dismiss.
     */
    private var confirmed = false
    private var onDismissCallback: (() -> Unit)? = null

    /**
     * The latest transaction from the gas fragment; it stays null until the fragment builds one,
     * and confirm does nothing while it is null.
     */
    private var transaction: Transaction? = null

    private var onConfirm: ((String, BigInteger, Transaction) -> Unit)? = null

    // PSBT mode, as the Bitcoin dApp bridge opens it: confirm signs the PSBTs with the current wallet.
    constructor(activity: FragmentActivity) : this("", BigInteger.ZERO, emptyList(), null) { host = activity }

    /**
     * A non-null value marks PSBT mode: initView branches on it and show() needs it.
     */
    private var host: FragmentActivity? = null
    private var psbts = emptyList<Psbt>()
    /**
     * signPsbts keeps only the PSBTs that signed, so when one fails the indices here no longer
     * match psbts.
     */
    private var signedPsbts = emptyList<Psbt>()
    private var address = ""
    private var dappName = ""
    private var dappLogo = ""
    private var balanceChangesListener: ((BigInteger, Boolean) -> Unit)? = null
    /**
     * Each flag controls whether initPsbtView may read that UTXO field of an input to find the
     * value being spent.
     */
    var enableNonWitnessUtxo = false
    var enableWitnessUtxo = false
    /**
     * The fallback for any PSBT whose index has no entry in toSignInputsList; isAutoFinalized
     * backs autoFinalizedList the same way.
     */
    var toSignInputs: List<UserToSignInput>? = null
    var toSignInputsList: List<List<UserToSignInput>> = emptyList()
    var isAutoFinalized = false
    var autoFinalizedList: List<Boolean> = emptyList()
    /**
     * When true, initPsbtView reports the balance change and then dismisses at once, without
     * waiting for the user.
     */
    var isBounceOut = false
    /**
     * Null until signing runs; after that it is true only if every PSBT signed, which also holds
     * when the list is empty.
     */
    var isSign: Boolean? = null
    var dismissCallback: (() -> Unit)?
        get() = onDismissCallback
        /**
         * The JvmName keeps this setter from clashing on the JVM with the setDismissCallback
         * method, which has the same signature.
         */
        @JvmName("putDismissCallback") set(value) { onDismissCallback = value }

    override fun initData() {
        mViewModel.getCurNetwork()
        mViewModel.networkLiveData.observe(this, ::updateNetworkLogos)
    }

    override fun initView() {
        if (host != null) return initPsbtView()
        childFragmentManager.beginTransaction().add(
            R.id.flGas,
            BitcoinGasFragment(to, value).apply {
                // The fragment drives the dialog: each rebuilt transaction replaces the stored
                // one, and each validity check enables or dims the confirm button.
                transactionCallback = ::setTransaction
                validityCallback = ::updateSendButton
            }
        ).commit()

        mBinding.dataList.layoutManager = LinearLayoutManager(context)

        adapter.register(OptionEntry::class.java, ContractEntryAdapter());
        adapter.items = option
        mBinding.dataList.adapter = adapter

        mBinding.cancelButton.setOnClickListener(::onCancelClick)
        mBinding.confirmButton.setOnClickListener(::onConfirmClick)

        if (extraHead != null) {
            mBinding.llHead.show()
            mBinding.symbolText.text = extraHead.name
            if (extraHead.isNft) {
                mBinding.flNftLogo.show()
                mBinding.flToken.hide()
                mBinding.ivNftLogo.loadImage(
                    extraHead.avatar,
                    R.drawable.icon_nft_default
                )
            } else {
                mBinding.flNftLogo.hide()
                mBinding.flToken.show()
                mBinding.ivLogo.loadImage(
                    extraHead.avatar,
                    R.drawable.icon_token_default
                )
            }

        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!confirmed) {
            onDismissCallback?.invoke()
        }
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        val window = dialog?.window
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = params
    }

    fun setDismissCallback(callback: (() -> Unit)?) {
        onDismissCallback = callback
    }

    fun setConfirmCallback(callback: ((String, BigInteger, Transaction) -> Unit)?) {
        onConfirm = callback
    }

    private fun updateNetworkLogos(network: RPCNetwork) {
        mBinding.ivNetwork.loadImage(
            network.logo,
            R.drawable.ic_network_default
        )
        mBinding.ivNftNetwork.loadImage(
            network.logo,
            R.drawable.ic_network_default
        )
    }

    private fun setTransaction(transaction: Transaction?) {
        this.transaction = transaction
    }

    private fun updateSendButton(withError: Boolean) {
        mBinding.confirmButton.isEnabled = !withError
        mBinding.confirmButton.alpha = if (withError) 0.5f else 1f
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // This does not dismiss the dialog.
        confirmed = transaction != null
        transaction?.also {
            onConfirm?.invoke(to, value, it)
        }
    }

    fun setDappLogo(logo: String) { dappLogo = logo }

    fun setDappName(name: String) { dappName = name }

    fun setAddress(address: String) { this.address = address }

    fun setPsbt(psbt: Psbt) { psbts = listOf(psbt) }

    fun setPsbts(psbts: List<Psbt>) { this.psbts = psbts }

    fun getSignedPsbt(): Psbt? = signedPsbts.firstOrNull()

    fun getSignedPsbts(): List<Psbt> = signedPsbts

    // The change to the wallet's balance, and whether an input it spends has no known value.
    fun setWalletBalanceChangesListener(listener: (BigInteger, Boolean) -> Unit) { balanceChangesListener = listener }

    /**
     * This works only in PSBT mode; in send mode host is null and the !! throws.
     */
    fun show() = show(host!!.supportFragmentManager, javaClass.name)

    private fun initPsbtView() {
        mBinding.llHead.show()
        mBinding.symbolText.text = dappName
        mBinding.ivLogo.loadImage(dappLogo, R.drawable.icon_token_default)
        var change = BigInteger.ZERO
        var unknown = false
        // Sums, over all PSBTs, what own outputs receive minus what own inputs spend. For example,
        // an own input of 100000 and an own output of 60000 give a change of -40000.
        psbts.forEach { psbt ->
            val tx = psbt.globalMap.unsignedTransaction()
            psbt.inputs.forEachIndexed { i, input ->
                val index = tx.inputs[i].outpoint.index.toInt()
                // The witness UTXO is tried first, then the full previous transaction, each only
                // if its flag is on. An input with neither leaves its value out of the sum and
                // marks the total as incomplete.
                val spent = input.witnessUtxo?.takeIf { enableWitnessUtxo }?.let { it.script to it.value }
                    ?: input.nonWitnessUtxo?.takeIf { enableNonWitnessUtxo }
                        ?.let { Transaction(tx.params, it).outputs[index] }?.let { it.scriptBytes to it.value.value }
                if (spent == null) unknown = true
                else if (isOwn(spent.first)) change -= BigInteger.valueOf(spent.second)
            }
            tx.outputs.filter { isOwn(it.scriptBytes) }.forEach { change += BigInteger.valueOf(it.value.value) }
        }
        adapter.register(OptionEntry::class.java, ContractEntryAdapter())
        adapter.items = listOf(OptionEntry(getString(R.string.balance), change.toString()))
        mBinding.dataList.layoutManager = LinearLayoutManager(context)
        mBinding.dataList.adapter = adapter
        mBinding.cancelButton.setOnClickListener(::onCancelClick)
        mBinding.confirmButton.setOnClickListener { signPsbts() }
        balanceChangesListener?.invoke(change, unknown)
        if (isBounceOut) dismiss()
    }

    /**
     * A script counts as the wallet's own only when the address decoded from it equals the address
     * given to setAddress.
     */
    private fun isOwn(script: ByteArray) = BitcoinHelper.getAddressFromScript(org.bitcoinj.script.Script(script)) == address

    private fun signPsbts() = lifecycleScope.launch {
        val signed = withContext(Dispatchers.IO) {
            // Signing runs on the IO dispatcher. A null result marks a failed PSBT and skips
            // finalizing it.
            psbts.mapIndexed { i, psbt ->
                BitcoinHelper.signPbst(psbt, toSignInputsList.getOrNull(i) ?: toSignInputs)?.also { if (autoFinalizedList.getOrNull(i) ?: isAutoFinalized) finalize(it) }
            }
        }
        isSign = signed.all { it != null }
        signedPsbts = signed.filterNotNull()
        dismiss()
    }

    // Moves each input's signature into its final scripts, by the wallet's address type: the scriptSig [sig, pubkey]
    // for legacy, the witness [sig, pubkey] for SegWit (nested also with a scriptSig pushing its P2WPKH redeem
    // script), the witness [sig] for Taproot.
    private fun finalize(psbt: Psbt) = psbt.inputs.forEach { input ->
        val items = input.tapKeySig?.let { listOf(it) }
            ?: input.partialSigs?.firstOrNull()?.let { listOf(it.signature, it.pubkey) } ?: return@forEach
        // An input with neither a Taproot key signature nor a partial signature is skipped above,
        // and only the first partial signature is used. Any address type other than 1 gets a
        // witness.
        val type = app.util.WalletHelper.getCurrentWallet()?.addressType
        // The witness bytes are the item count as a VarInt, then each item prefixed by its length.
        // For example, a 71-byte signature and a 33-byte key give 0x02, then 0x47 and the
        // signature, then 0x21 and the key.
        if (type == 1) input.finalScriptSig = items.fold(ScriptBuilder()) { script, item -> script.data(item) }.build().program
        else input.finalScriptWitness = items.fold(org.bitcoinj.core.VarInt(items.size.toLong()).encode()) { acc, item ->
            acc + org.bitcoinj.core.VarInt(item.size.toLong()).encode() + item
        }
        if (type == 3) input.finalScriptSig = ScriptBuilder()
            .data(ScriptBuilder.createP2WPKHOutputScript(org.bitcoinj.core.ECKey.fromPublicOnly(items[1])).program).build().program
        // Clearing the partial fields leaves only the final scripts on a finalized input.
        input.partialSigs = null
        input.tapKeySig = null
    }
}
