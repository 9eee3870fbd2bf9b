/*
 * Backs a transfer screen: coroutine jobs started through the base class read the current wallet,
 * chain and token rows from the app database and post what they find to LiveData fields that the
 * screen observes. loadToken and curTransfer give token and balance details, checkContract and
 * getSpaceId check a recipient, and curNetWork gives the network. The four transfer methods pick a
 * signer first by wallet kind and chain, then by whether an EIP-1559 fee cap was given. Each
 * attempt is reported by its timestamp through fail and sent, which share the failed set so that a
 * failure reported during the call suppresses the success value.
 */
package io.selnorio.iopay.wallet.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import io.selnorio.base.RetrofitCreator
import io.selnorio.iopay.R
import io.selnorio.iopay.api.IoPayApi
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.wallet.web3.aawallet.P256AccountManager
import app.model.TransferInfo
import app.token.TokenInfo
import app.solana.dialog.SolanaWeb3
import app.utils.toDecimal
import app.utils.toEvmAddress
import app.util.TokenBalanceUtils
import app.util.WalletHelper
import wallet.web3.Web3Delegate
import java.math.BigDecimal
import java.math.BigInteger

class TransferViewModel(application: Application) : BaseLaunchVM(application) {
    /**
     * Built on first use, which happens only in getSpaceId(name); no other method here goes
     * through this API.
     */
    private val api: IoPayApi by lazy { RetrofitCreator.createService("https://wallet-api.example/", IoPayApi::class.java) }

    // 名称查询到的spaceId
    private val spaceId = MutableLiveData<String>()

    fun getSpaceId() = spaceId

    // 转账报错
    private val transferError = MutableLiveData<String>()

    fun getTransferError() = transferError

    // 转账的详情信息（当前网络对应的代币信息）
    private val transferInfo = MutableLiveData<TransferInfo>()

    fun getTransferInfo() = transferInfo

    // 获取合约地址的是否是合约地址的结果的检查
    private val contractCheckResult = MutableLiveData<String>()

    fun getContractCheckResult() = contractCheckResult

    /**
     * Both take their value from curNetWork, whose change flag decides which one is posted, so
     * observers tell the two requests apart by which field fires.
     */
    private val sideNetWork = MutableLiveData<RPCNetwork>()
    private val mainNetWork = MutableLiveData<RPCNetwork>()

    fun getMainNetWork() = mainNetWork

    fun getSideNetWork() = sideNetWork

    // 选中代币（contract 为空时是平台币）
    val tokenLD = MutableLiveData<TokenInfo>()

    // 转账已发出，值为 timestamp
    val successResult = MutableLiveData<String>()
    /**
     * Timestamps whose transfer reported failure and that sent has not matched yet; a concurrent
     * key set, so fail and sent need no lock when they touch it.
     */
    private val failed = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()

    /**
     * Marks the timestamp before posting the error, so a sent call that follows for the same
     * timestamp finds the mark and stays silent.
     */
    private fun fail(timestamp: String) {
        failed.add(timestamp)
        transferError.postValue(timestamp)
    }

    /**
     * Success is posted only when no failure was recorded; removing the mark at the same time lets
     * a later transfer with the same timestamp start clean. A failure reported after this has run
     * is not undone: its error follows the success and its mark stays in the set.
     */
    private fun sent(timestamp: String) {
        if (!failed.remove(timestamp)) successResult.postValue(timestamp)
    }

    /**
     * Fills tokenLD in one of three ways: an empty contract gives the native currency from the
     * network row and wallet cache, a contract in the token table uses that row plus the token
     * cache, and any other contract is read from the chain.
     */
    fun loadToken(contract: String) {
        addLaunch {
            val db = AppDatabase.getInstance(Utils.getApp())
            val chainId = WalletHelper.getCurrentChainId()
            // The wallet cache is keyed by the address on the current network, while the token
            // cache below uses the wallet's own address field.
            val address = WalletHelper.getCurrentWallet()?.getCurNetworkAddress() ?: ""
            val cache = db.walletCacheDao().queryWalletCache(address, chainId)
            val token = if (contract.isEmpty()) null else db.tokenDao().queryByAddress(chainId, contract)
            if (token == null && contract.isNotEmpty()) {
                // A contract not in the token table is read from the chain, as the custom token screen reads it.
                val evm = contract.toEvmAddress()
                // The first value from getTotalSupplies, or an empty string if there is none,
                // fills both balance fields; the logo is empty and the price is zero.
                val balance = Web3Delegate.getTotalSupplies(evm).firstOrNull()?.toString() ?: ""
                tokenLD.postValue(TokenInfo(Web3Delegate.getTokenName(evm), Web3Delegate.getTokenSymbol(evm), "",
                    Web3Delegate.getTokenDecimals(evm), balance, balance, BigDecimal.ZERO))
            } else if (token == null) {
                // With no network row for the chain nothing is posted, so observers keep the token
                // they had.
                val network = db.rpcNetworkDao().queryRPCNetworkByChainId(chainId) ?: return@addLaunch
                tokenLD.postValue(TokenInfo(network.currencyName, network.currencySymbol,
                    network.logo, network.currencyDecimals, cache?.balance ?: "", cache?.availableBalance ?: "",
                    network.currencyPrice.toDecimal()))
            } else {
                // The cached balance fills both balance fields; a missing cache row leaves them
                // and the pubkey empty.
                val tokenCache = db.tokenCacheDao().queryByAddress(WalletHelper.getCurrentWallet()?.address ?: "", chainId, contract)
                tokenLD.postValue(TokenInfo(token.name, token.symbol, token.logo, token.decimals,
                    tokenCache?.balance ?: "", tokenCache?.balance ?: "", token.price.toDecimal(), tokenCache?.pubkey ?: ""))
            }
        }
    }

    /**
     * If neither the current network nor the chainId 4689 fallback is found, nothing is posted to
     * either field.
     */
    fun curNetWork(change: Boolean) {
        addLaunch {
            val context = Utils.getApp()
            var network = WalletHelper.getCurrentNetwork()
            if (network == null) {
                // 没有当前网络时，使用chainId为4689的网络
                network = AppDatabase.getInstance(context).rpcNetworkDao().queryRPCNetworkByChainId(4689)
            }
            network?.let {
                if (change) mainNetWork.postValue(it) else sideNetWork.postValue(it)
            }
        }
    }

    /**
     * Posts a warning text to contractCheckResult, or an empty string when no warning applies.
     */
    fun checkContract(receiptAddress: String) {
        addLaunch {
            // Balances and action records are loaded before the ERC721 check even though an ERC721
            // result returns without them; fetchBalances gets the raw address, isErc721 the one
            // from toEvmAddress.
            val balances = Web3Delegate.fetchBalances(receiptAddress)
            val context = Utils.getApp()
            val queryAll = AppDatabase.getInstance(context).actionRecordDao().queryAll(receiptAddress)
            val erc721 = Web3Delegate.isErc721(receiptAddress.toEvmAddress())
            if (erc721) {
                contractCheckResult.postValue(context.getString(R.string.receipt_contract))
                return@addLaunch
            }
            // No warning when the balance list is empty, its first entry is not zero, or local
            // action records exist. For example balances [0] with no records gives the
            // not-interacted text, while [5] gives an empty string.
            if (balances.isEmpty() || balances[0] != BigInteger.ZERO || queryAll.isNotEmpty()) {
                contractCheckResult.postValue("")
            } else {
                contractCheckResult.postValue(context.getString(R.string.this_is_not_an_address_you_interacted))
            }
        }
    }

    /**
     * Shares its name with the getter above; this overload runs the lookup and the result arrives
     * through getSpaceId().
     */
    fun getSpaceId(name: String) {
        addLaunch {
            val map = HashMap<String, Any>()
            map["batch"] = 1
            val gson = Gson()
            val input = HashMap<String, Any>()
            input["0"] = hashMapOf(
                "json" to hashMapOf(
                    "name" to name,
                    "chainId" to UserStore.chainId.toString()
                )
            )
            // The inner map is serialised, so input is sent as a JSON string shaped
            // {"0":{"json":{"name":…,"chainId":"…"}}} next to batch=1.
            val json = gson.toJson(input)
            map["input"] = json
            val spaceIdResponse = api.getSpaceId(map)
            // Only the first batch entry is read; an empty response posts nothing, and a missing
            // address at any level posts an empty string.
            if (spaceIdResponse.isNotEmpty()) {
                spaceId.postValue(spaceIdResponse[0].result?.data?.json?.address ?: "")
            }
        }
    }

    /**
     * 加载余额
     * @param contract 合约地址
     */
    fun curTransfer(contract: String) {
        // Posts price, balance, available balance, decimals, symbol, logo and pubkey for the
        // contract to transferInfo.
        addLaunch {
            val context = Utils.getApp()
            val wallet = WalletHelper.getCurrentWallet()
            var address: String? = wallet?.getCurNetworkAddress()
            val chainId = WalletHelper.getCurrentChainId()
            val walletBalance = AppDatabase.getInstance(context).walletCacheDao().queryWalletCache(address ?: "", chainId)
            // address is reassigned here: the wallet cache above was read with the per-network
            // address, the token cache below with the wallet's own address field.
            address = WalletHelper.getCurrentWallet()?.address
            // 是否为平台币，如果为null则是是平台币，否则是代币
            val token = AppDatabase.getInstance(context).tokenDao().queryByAddress(chainId, contract)
            val tokenCache = AppDatabase.getInstance(context).tokenCacheDao().queryByAddress(address ?: "", chainId, contract)
            // A null token covers both an empty contract and a contract missing from the token
            // table, and both get native-currency data; without a network row, decimals default to
            // 18 and symbol and logo to empty.
            if (token == null) {
                // 平台币
                val network = AppDatabase.getInstance(context).rpcNetworkDao().queryRPCNetworkByChainId(WalletHelper.getCurrentChainId())
                transferInfo.postValue(TransferInfo(network?.currencyPrice.toDecimal(), walletBalance?.balance ?: "", walletBalance?.availableBalance
                    ?: "", network?.currencyDecimals ?: 18, network?.currencySymbol ?: "", network?.logo ?: "", ""))
            } else {
                // 代币
                transferInfo.postValue(TransferInfo(token.price.toDecimal(), tokenCache?.balance ?: "", tokenCache?.balance ?: ""
                    , token.decimals, token.symbol, token.logo, tokenCache?.pubkey ?: ""))
            }
        }
    }

    /**
     * 发送平台币
     * @param oldNonce    上一次的nonce
     * @param cancel      上一次的转账是否是cancel，默认false
     */
    fun transferCurrency(
        timestamp: String,
        to: String,
        amount: String,
        data: String,
        gasLimit: BigInteger,
        gasPrice: BigInteger,
        maxPriorityFeePerGas: BigInteger,
        maxFeePerGas: BigInteger,
        oldNonce: BigInteger? = null,  // 此item之前的nonce
        cancel: Boolean = false  // 是否是cancel
    ) {
        // Branch order matters: an AA wallet wins over the Solana check, and only the EVM paths
        // reach the fee test, where maxFeePerGas 0 picks the legacy gasPrice call and any other
        // value the EIP-1559 call.
        addLaunchNoCancel("transferCurrency") {
            val wallet = WalletHelper.getCurrentWallet() ?: return@addLaunchNoCancel
            // The amount string is scaled with UserStore.networkDecimals whichever branch follows.
            val amountValue = TokenBalanceUtils.amountToBigInteger(amount, UserStore.networkDecimals)
            when {
                wallet.isAAWallet() -> {
                    //AA钱包
                    P256AccountManager.transfer(timestamp, to.toEvmAddress(), amountValue, data) {
                        fail(timestamp)
                    }
                }

                // Gas values are not used here, and toLong keeps only the low 64 bits of
                // amountValue, as BigInteger.toLong does.
                WalletHelper.isSolana() -> {
                    //Sol: onComplete only tells that the transfer is recorded; a send without a signature failed
                    SolanaWeb3.transferSOL(timestamp, to, amountValue.toLong()) {} ?: fail(timestamp)
                }

                // This call takes no data argument, so data reaches only the AA and legacy calls.
                maxFeePerGas != BigInteger.ZERO -> {
                    Web3Delegate.transferCurrency1559(oldNonce, cancel, timestamp, to.toEvmAddress(), amountValue, maxPriorityFeePerGas,
                        maxFeePerGas, gasPrice, gasLimit) {
                        fail(timestamp)
                    }
                }

                else -> {
                    Web3Delegate.transferCurrency(oldNonce, cancel, timestamp, to.toEvmAddress(), amountValue, data, gasPrice
                        , gasLimit) {
                        fail(timestamp)
                    }
                }
            }
            // Runs after whichever call was made; if its failure callback already fired, this
            // posts nothing.
            sent(timestamp)
        }
    }

    // 转账ERC721
    fun transferERC721(timestamp: String, to: String, contract: String, name: String, symbol: String, tokenId: BigInteger
                       , gasLimit: BigInteger, gasPrice: BigInteger, maxPriorityFeePerGas: BigInteger
                       , maxFeePerGas: BigInteger, oldNonce: BigInteger = BigInteger.ZERO, cancel: Boolean = false) {
        // Same order as transferCurrency but with no Solana branch, so every wallet that is not AA
        // takes one of the two EVM calls; oldNonce defaults to zero here, not null.
        addLaunch {
            val wallet = WalletHelper.getCurrentWallet() ?: return@addLaunch
            when {
                wallet.isAAWallet() -> {
                    //AA钱包
                    P256AccountManager.transferERC721(timestamp, to.toEvmAddress(), contract, name, symbol, tokenId) {
                        fail(timestamp)
                    }
                }

                maxFeePerGas != BigInteger.ZERO -> {
                    Web3Delegate.transferErc721By1559(oldNonce, cancel, timestamp, contract, to.toEvmAddress(), name, symbol, tokenId,
                        maxPriorityFeePerGas, maxFeePerGas, gasPrice, gasLimit) {
                        fail(timestamp)
                    }
                }

                else -> {
                    Web3Delegate.transferErc721(oldNonce, cancel, timestamp, contract, to.toEvmAddress(), name, symbol, tokenId, gasPrice, gasLimit) {
                        fail(timestamp)
                    }
                }
            }
            sent(timestamp)
        }
    }

    // 转账ERC1155
    fun transferERC1155(timestamp: String, to: String, contract: String, name: String, symbol: String, tokenId: BigInteger, value: BigInteger
                        , gasLimit: BigInteger, gasPrice: BigInteger, maxPriorityFeePerGas: BigInteger, maxFeePerGas: BigInteger
                        , oldNonce: BigInteger = BigInteger.ZERO, cancel: Boolean = false) {
        // As transferERC721, with value as the ERC1155 amount of tokenId to send.
        addLaunch {
            val wallet = WalletHelper.getCurrentWallet() ?: return@addLaunch
            when {
                wallet.isAAWallet() -> {
                    //AA钱包
                    P256AccountManager.transferERC1155(timestamp, to.toEvmAddress(), contract, name, symbol, tokenId, value) {
                        fail(timestamp)
                    }
                }

                maxFeePerGas != BigInteger.ZERO -> {
                    Web3Delegate.transferErc1155By1559(oldNonce, cancel, timestamp, contract, to.toEvmAddress(), name, symbol, tokenId, value
                        , maxPriorityFeePerGas, maxFeePerGas, gasPrice, gasLimit) {
                        fail(timestamp)
                    }
                }

                else -> {
                    Web3Delegate.transferErc1155(oldNonce, cancel, timestamp, contract, to.toEvmAddress(), name, symbol, tokenId, value, gasPrice, gasLimit) {
                        fail(timestamp)
                    }
                }
            }
            sent(timestamp)
        }
    }

    // 转账ERC20
    fun transferERC20(timestamp: String, to: String, contract: String, pubkey: String, amount: String, decimals: Long, symbol: String
                      , gasLimit: BigInteger, gasPrice: BigInteger, maxPriorityFeePerGas: BigInteger, maxFeePerGas: BigInteger
                      , oldNonce: BigInteger = BigInteger.ZERO, cancel: Boolean = false) {
        // Here the amount stays a string and goes with decimals to each call rather than being
        // scaled first; pubkey reaches only the Solana call.
        addLaunchNoCancel("transferERC20") {
            val wallet = WalletHelper.getCurrentWallet() ?: return@addLaunchNoCancel
            when {
                wallet.isAAWallet() -> {
                    //AA钱包
                    P256AccountManager.transferErc20(timestamp, to.toEvmAddress(), contract, amount, decimals, symbol) {
                        fail(timestamp)
                    }
                }

                WalletHelper.isSolana() -> {
                    //Sol: as in transferCurrency
                    SolanaWeb3.transferSPL(timestamp, contract, pubkey, to, amount, decimals, symbol) {} ?: fail(timestamp)
                }

                maxFeePerGas != BigInteger.ZERO -> {
                    Web3Delegate.transferErc20By1559(oldNonce, cancel, timestamp, contract, to.toEvmAddress(), amount, decimals, symbol
                        , maxPriorityFeePerGas, maxFeePerGas, gasPrice, gasLimit) {
                        fail(timestamp)
                    }
                }

                else -> {
                    Web3Delegate.transferErc20(oldNonce, cancel, timestamp, contract, to.toEvmAddress(), amount, decimals, symbol, gasPrice
                        , gasLimit) {
                        fail(timestamp)
                    }
                }
            }
            // As in transferCurrency, success is posted only if no failure callback fired before
            // this line.
            sent(timestamp)
        }
    }
}
