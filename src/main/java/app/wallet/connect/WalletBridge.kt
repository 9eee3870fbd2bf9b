/*
 * Declares the callbacks a host implements to prompt the user about dApp connections, chain
 * additions or switches, EVM and Solana signing and transactions, and capability queries;
 * checkChain answers through an optional callback rather than a return value.
 */
package app.wallet.connect

import com.quavotra.walletconnect2.bean.ChainInfo
import com.quavotra.walletconnect2.bean.SolanaTransactionPam
import com.quavotra.walletconnect2.bean.TransactionBean

interface WalletBridge {
    fun showConnect(icon: String, name: String, url: String, risk: String, chains: List<String>?)
    /**
     * Takes logo before name, while the signing methods below take name before logo; all are
     * Strings, so swapped arguments still compile.
     */
    fun addOrSwitchChain(id: Long, logo: String, name: String, url: String, chainInfo: ChainInfo)
    fun sendTransaction(transactionBean: TransactionBean)
    fun signMessage(id: Long, name: String, logo: String, url: String, data: String, addPrefix: Boolean)
    fun signTypedDataV4(id: Long, name: String, logo: String, url: String, data: String)
    fun solanaSignMessage(id: Long, name: String, logo: String, url: String, data: String)
    fun solanaSignAllTransactions(id: Long, name: String, logo: String, url: String, transactions: String)
    fun solanaTranstion(
        id: Long,
        logo: String,
        name: String,
        url: String,
        solanaTransactionPam: SolanaTransactionPam
    )

    fun checkChain(chain: String?, callback: ((Boolean) -> Unit)?)
    fun getCapabilities(id: Long, address: String, chainId: String)
}
