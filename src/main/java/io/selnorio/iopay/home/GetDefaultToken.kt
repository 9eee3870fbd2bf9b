/*
 * Resolves a token for the swap screen and posts it as the from token or the to token. With no
 * tokenAddress it builds the chain's native token, reads its balance from Solana or Web3Delegate,
 * and gets its price from the gateway, which it also stores on the RPC network row. Otherwise it
 * loads the token from the local table or remotely, takes its balance from the cache or a chain
 * query, and saves it once a price arrives. The result then replaces its match in
 * AppStore.sortToken.
 */
package io.selnorio.iopay.home

import com.blankj.utilcode.util.Utils
import io.selnorio.iopay.data.AppStore
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.bean.TokenPriceParam
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.TokenEntry
import java.math.BigInteger
import app.solana.dialog.SolanaWeb3
import app.util.WalletHelper
import wallet.web3.Web3Delegate

class GetDefaultToken(private val tokenAddress: String?, private val model: SwapViewModel, private val chainId: Int, private val isFrom: Boolean) {
    suspend operator fun invoke() {
        var ret: TokenEntry? = null
        val wallet = WalletHelper.getCurrentWallet()
        if(tokenAddress.isNullOrBlank()) {
            // buildNativeToken may return null, which leaves ret null, so null is posted below.
            val entry = model.gson.buildNativeToken(wallet?.getCurNetworkAddress(chainId) ?: "", chainId)
            if(entry != null) {
                ret = entry
                val balance = if(WalletHelper.isSolanaChain(chainId)) {
                    // Solana prefers the Solana public key and falls back to the wallet address. A
                    // null balance counts as zero.
                    SolanaWeb3.getBalance(wallet?.solanaWallet?.publicKeyBase58 ?: wallet?.address ?: "", chainId) ?: BigInteger.ZERO
                } else {
                    Web3Delegate.fetchBalance(chainId, wallet?.address ?: "")
                }
                // A zero balance keeps whatever balance buildNativeToken set.
                if(balance.compareTo(BigInteger.ZERO) != 0) entry.balance = balance.toString()
                val rpcNetwork = AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao().queryRPCNetworkByChainId(chainId)
                if(rpcNetwork != null) {
                    // If the price request fails it yields null, so the token is still posted,
                    // only without a price.
                    val priceResp = runCatching {
                        // Placeholder addresses that stand for the chain's native coin
                        val p = arrayListOf(if(WalletHelper.isSolanaChain(rpcNetwork.chainId)) {
                            TokenPriceParam(rpcNetwork.currencyId, rpcNetwork.chainId.toString(), "11111111111111111111111111111111")
                        } else {
                            TokenPriceParam(rpcNetwork.currencyId, rpcNetwork.chainId.toString(), "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee")
                        })
                        model.gatewayApi.queryTokenPrices(p)
                    }.getOrNull()
                    if(priceResp != null && !priceResp.data.isNullOrEmpty()) {
                        // Only the first returned price is used, and a null price is stored as an
                        // empty string.
                        entry.price = priceResp.data.first().price ?: ""
                        rpcNetwork.currencyPrice = priceResp.data.first().price ?: ""
                        AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao().insertRPCNetworkDao(rpcNetwork)
                    }
                }
            }
        } else {
            var entry = AppDatabase.getInstance(Utils.getApp()).tokenDao().queryByAddress(chainId, tokenAddress)
            // Falls back to getTokenRemote when the token is not in the local table. If that also
            // fails, ret ends up null.
            if(entry == null) entry = model.getTokenRemote(chainId, tokenAddress)
            if(entry != null) {
                val token = AppDatabase.getInstance(Utils.getApp()).tokenCacheDao().queryByAddress(UserStore.getWalletAddress(), chainId, entry.address)
                // Starts from the cached balance for the stored wallet address, or from an empty
                // string when the token is not cached.
                entry.balance = token?.balance ?: ""
                val totalSupply = if(WalletHelper.isSolanaChain(chainId)) {
                    SolanaWeb3.getTokenBalance(entry.address, token?.pubkey ?: "")
                } else {
                    val supply: List<BigInteger> = Web3Delegate.getTotalSupplies(entry.address)
                    if(supply.isNotEmpty()) supply[0].toString() else null
                }
                // A null or empty chain result keeps the cached balance.
                if(!totalSupply.isNullOrEmpty()) entry.balance = totalSupply
                val queryResource = runCatching {
                    val rpcNetwork = AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao().queryRPCNetworkByChainId(chainId)
                    if(rpcNetwork != null) {
                        val p = arrayListOf(TokenPriceParam(rpcNetwork.currencyId, rpcNetwork.chainId.toString(), entry.address))
                        model.gatewayApi.queryTokenPrices(p)
                    } else {
                        null
                    }
                }.getOrNull()
                // The token row is only rewritten when a price arrives, so a balance refresh with
                // no price is not saved.
                if(queryResource != null && !queryResource.data.isNullOrEmpty()) {
                    entry.price = queryResource.data.first().price ?: ""
                    AppDatabase.getInstance(Utils.getApp()).tokenDao().insertOrReplace(entry)
                }
            }
            ret = entry
        }
        // Replaces the entry with the same chainId and address and keeps the list order. Chains
        // that have no list in sortToken are left alone.
        ret?.let { token ->
            AppStore.sortToken[token.chainId]?.let { list ->
                AppStore.sortToken[token.chainId] = list.map { if (it.chainId == token.chainId && it.address == token.address) token else it }
            }
        }
        if(isFrom) {
            model.getFromToken().postValue(ret)
        } else {
            model.getToToken().postValue(ret)
        }
    }
}
