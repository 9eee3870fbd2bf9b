/*
 * Wraps a Solana RPC client for the current wallet: it reads balances, estimates fees, finds SPL
 * token accounts, signs and sends transactions and polls their confirmation. Each public method
 * builds its own Solana client from getRpcEndpoint, so the endpoint is looked up again on every
 * call. State lives outside the object: the wallet cache, token tables and action records in
 * AppDatabase, and records kept through Web3Delegate under a timestamp key. Sending methods call
 * recordAction before any network work and later call updateActionStatus with the signature or
 * status 0. getTransaction then polls that signature and stores the final outcome through
 * updateState.
 */
package app.solana.dialog

import org.greenrobot.eventbus.EventBus
import app.model.AccountEvent
import app.token.CustomTokenSaver
import app.utils.ConversionUtils
import app.util.TransferStatusUi
import app.util.WalletHelper
import app.utils.toDecimal as num
import app.utils.toHexString2
import app.utils.toJson2
import codec.base.Base58Codec
import com.blankj.utilcode.util.Utils
import com.quavotra.w3bstream.utils.extension.ellipsis
import com.ixririo.Solana
import com.ixririo.actions.getMintData
import com.ixririo.actions.sendSOL
import com.ixririo.actions.sendSPLTokens
import com.ixririo.api.getBalance
import com.ixririo.api.getFeeForMessage
import com.ixririo.api.getRecentBlockhash
import com.ixririo.api.getSignatureStatuses
import com.ixririo.api.getTokenAccountBalance
import com.ixririo.api.getTokenAccountsByOwner
import com.ixririo.api.sendRawTransaction
import com.ixririo.core.HotAccount
import com.ixririo.core.PublicKey
import com.ixririo.core.Transaction
import com.ixririo.core.versioned.Message
import com.ixririo.core.versioned.VersionedTransaction
import com.ixririo.models.SignatureStatusRequestConfiguration
import com.ixririo.networking.HttpNetworkingRouter
import com.ixririo.networking.Network
import com.ixririo.networking.RPCEndpoint
import com.ixririo.programs.SystemProgram
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.WalletCache
import kotlinx.coroutines.delay
import org.bouncycastle.util.encoders.Base64
import org.json.JSONArray
import org.json.JSONObject
import wallet.web3.Web3Delegate
import java.math.BigDecimal
import java.math.BigInteger
import java.net.URL

object SolanaWeb3 {

    /**
     * Reads the raw balance on the given chain rather than the current one. On success it upserts
     * the wallet cache row keyed by address and chainId and returns the value. On any failure it
     * returns null and leaves the cache as it was.
     */
    suspend fun getBalance(publicKeyBase58:String,chainId:Int): BigInteger? {
        val solana =  Solana(HttpNetworkingRouter(getRpcEndpoint(chainId)))
        val balance = kotlin.runCatching {
            solana.api.getBalance( PublicKey(publicKeyBase58) ).getOrNull()
        }.getOrNull()

        if (balance != null){
            var cache = AppDatabase.getInstance(Utils.getApp()).walletCacheDao().queryWalletCache(publicKeyBase58,chainId)
            if(cache == null){
                cache = WalletCache(chainId,publicKeyBase58,balance.toString())
            }else{
                cache.balance = balance.toString()
            }
            AppDatabase.getInstance(Utils.getApp()).walletCacheDao().insertOrUpdate(cache)
            return BigInteger.valueOf(balance)
        }
        return null
    }

    /**
     * 获取默认燃气粗略消息
     */
    private suspend fun getDefaultGasMessage(solana: Solana):String{
        // Builds a throwaway legacy transaction: a new HotAccount transfers 0 to itself, so a fee
        // can be estimated without the user's key. If the blockhash fetch fails, an empty hash is
        // used. Any exception makes the whole message an empty string.
        return runCatching {
            val account = HotAccount()
            val transaction = Transaction()
            transaction.add(
                SystemProgram.transfer(
                    account.publicKey,
                    account.publicKey,
                    0
                )
            )
            transaction.recentBlockHash = solana.api.getRecentBlockhash().getOrNull() ?: ""
            transaction.sign(listOf(account))
            Base64.toBase64String(transaction.compileMessage().serialize())
        }.getOrNull() ?: ""
    }

    /**
     * 获取燃气费
     */
    suspend fun getFree(message:String = ""): Long{
        val solana = Solana(HttpNetworkingRouter(getRpcEndpoint()))
        var harsh = message
        // Both an empty message and the bare "0x" mean no message was given, so the default probe
        // message is built.
        if(harsh == "0x"|| harsh.isEmpty()){
            harsh = getDefaultGasMessage(solana)
        }
        val fee = kotlin.runCatching {
            solana.api.getFeeForMessage(harsh).getOrNull()
        }.getOrNull()
        // The fee falls back to 5000 when the request throws, fails or returns null.
        return fee?:5000
    }

    /**
     * 从mint账户数据中读取精度并更新代币
     */
    private suspend fun getMintDataDecimals(mint:String){
        // Does nothing when the current address is not a Solana address. It only updates a token
        // row that already exists for the current chain and mint, and never creates one.
        val address = WalletHelper.getCurrentWallet()?.getCurNetworkAddress()?:""
        if(!WalletHelper.isSolanaAddress(address)) return
        val solana = Solana(HttpNetworkingRouter(getRpcEndpoint()))
        runCatching {
            val resp = solana.action.getMintData(  PublicKey(mint) ).getOrNull()
            val token = AppDatabase.getInstance(Utils.getApp()).tokenDao().queryByAddress(WalletHelper.getCurrentChainId(),mint)
            if(token == null)return@runCatching
            // Takes the byte at index 44 of the first Base64 data entry as the decimals. A null
            // response or data that is too short throws inside runCatching, which leaves the
            // stored token unchanged.
            token.decimals = Base64.decode(resp?.value?.data?.get(0))[44].toInt()
            AppDatabase.getInstance(Utils.getApp()).tokenDao().insertOrReplace(token)
        }
    }

    /**
     * Prefers the activated RPC node stored for the chain and otherwise uses
     * WalletHelper.getRpcUrl(). A malformed URL throws from the URL constructor, and callers do
     * not catch it. The network label is always mainnetBeta, whatever the chainId.
     */
    fun getRpcEndpoint(chainId:Int = WalletHelper.getCurrentChainId()): RPCEndpoint {
        val dao = AppDatabase.getInstance(Utils.getApp())
        val rpcUrl = dao.rpcNetworkNode().queryRPCNodeActivated(chainId)?.rpcUrl?: WalletHelper.getRpcUrl()
        val url = URL(rpcUrl)
        return RPCEndpoint.custom(url,url, Network.mainnetBeta)
    }

    /**
     * 获取某个代币账户精度
     */
    suspend fun getTokenAccountDecimals(address:String): Int {
        val solana = Solana(HttpNetworkingRouter(getRpcEndpoint()))
        val decimals  =  kotlin.runCatching {
            // A failed request, a thrown exception or missing decimals all fall back to 9.
            solana.api.getTokenAccountBalance(PublicKey(address)).getOrNull()?.decimals ?: 9
        }.getOrNull()
        return decimals?:9
    }

    /**
     * 获取当前账户的所属的SPL账户列表
     */
    suspend fun getTokenAccountsByOwner(mint:String = "") {
        // Discovers the current owner's token accounts for one mint and saves each non-zero one as
        // a custom token. If the RPC returns an empty list, it falls back to reading decimals from
        // the mint account instead.
        val owner = WalletHelper.getCurrentWallet()?.getCurNetworkAddress()?:""
        if(!WalletHelper.isSolanaAddress(owner)) return
        val solana = Solana(HttpNetworkingRouter(getRpcEndpoint()))

        val response = kotlin.runCatching {
            solana.api.getTokenAccountsByOwner(PublicKey(owner), PublicKey(mint)).getOrNull()
        }.getOrNull()
        // Only a non-null empty list takes this branch. A failed request gives null, so the loop
        // below runs over an empty list and nothing is saved.
        if(response?.value?.isEmpty() == true) {
            getMintDataDecimals(mint)
            return
        }
        for(v in response?.value?:arrayListOf()){
            val pubkey = v.pubkey
            val info = v.account?.data?.parsed?.info
            // The current wallet is read again on each pass. If it no longer matches the owner
            // that was queried, the method stops, so accounts are not saved after a wallet switch.
            val address = WalletHelper.getCurrentWallet()?.getCurNetworkAddress()?:""
            if(address != owner){
                return
            }
            // Accounts holding a zero amount are skipped.
            if(info?.tokenAmount?.amount.num().compareTo(BigDecimal.ZERO) == 0) {
                continue
            }
            // The symbol is the first four characters of the mint in upper case, for example mint
            // "abcdefgh" gives "ABCD". A mint of four characters or fewer, or a null mint, gives
            // "SPL". Decimals default to "9".
            CustomTokenSaver.insertCustomToken(
                contract = info?.mint?:"",
                pubkey = pubkey ?: "",
                symbol = if((info?.mint?.length?:0) > 4) info?.mint?.substring(0,4)?.uppercase()?:"" else "SPL",
                decimals = info?.tokenAmount?.decimals?.toString()?:"9",
                name =  info?.mint?.ellipsis(5,4)?:"SPL" ,
                amount = info?.tokenAmount?.amount?:""
            )
        }
    }

    /**
     * 获取SPL代币当前钱包列表里的余额
     */
    suspend fun getTokenBalance(mint:String,pubkey:String): String? {
        // An empty pubkey means no token account is known yet. The method runs discovery, which
        // stores the account, and returns null, so the balance only appears on a later call.
        if(pubkey.isEmpty()){
            getTokenAccountsByOwner(mint)
            return null
        }
        val address = WalletHelper.getCurrentWallet()?.getCurNetworkAddress()?:""
        if(!WalletHelper.isSolanaAddress(address)) return null
        val solana = Solana(HttpNetworkingRouter(getRpcEndpoint()))
        // Returns the raw amount string of the token account, or null when the address is not
        // Solana or the request fails.
        return kotlin.runCatching {
            solana.api.getTokenAccountBalance( PublicKey(pubkey)).getOrNull()
        }.getOrNull()?.amount
    }

    /**
     * Finds and saves the token accounts of the wallet's cached SPL tokens that have none yet.
     */
    suspend fun loadSolanaBalances() {
        // Calls run one after another. Each call does its own owner lookup and RPC request for the
        // token's mint address.
        AppDatabase.getInstance(Utils.getApp()).tokenCacheDao()
            .queryByWallet(UserStore.walletAddress, WalletHelper.getCurrentChainId())
            .filter { it.pubkey.isEmpty() }
            .forEach { getTokenAccountsByOwner(it.address) }
    }

    /**
     * 获取SPL代币签名状态
     */
    suspend fun getTransaction(signature:String): Boolean? {
        // Returns null only for an empty signature. Otherwise it returns true or false once the
        // outcome has been stored.
        if(signature.isEmpty()) return null
        val solana = Solana(HttpNetworkingRouter(getRpcEndpoint()))
        // Each call keeps its own poll count.
        var polls = 0
        // Waits 10 seconds before each of at most 6 queries, so a signature that stays unknown or
        // "processed" is judged after about 60 seconds.
        while(polls < 6){
            polls++
            delay(10000)
            val statuses = runCatching {
                solana.api.getSignatureStatuses( listOf(signature) , SignatureStatusRequestConfiguration(true) ).getOrNull()
            }.getOrNull()
            if(statuses?.isNotEmpty() == true && statuses[0].confirmationStatus != "processed"){
                // Only "confirmed" or "finalized" counts as success; a "processed" status keeps
                // polling, any other reported status is stored as failed at once.
                val success = statuses[0].confirmationStatus == "finalized" || statuses[0].confirmationStatus == "confirmed"
                updateState(signature,success)
                return success
            }
        }
        // Six polls with no decisive status are stored as a failure. This includes RPC errors and
        // a signature the node has not seen.
        updateState(signature,false)
        return false
    }



    /**
     * 发送原始交易数据~
     */
    suspend fun sendRawTransaction(timestamp:String, blockhash:String?, transaction:Transaction?, versionedTransaction:VersionedTransaction?, name:String,method:String = "",type:Int = 2,value:String = "",symbol:String = "",confirm:(()->Unit)? = null):String?{
        // A key that is not a Solana key returns null before anything is recorded. After that
        // point an action record always exists and ends with either the signature or status 0. The
        // confirm callback runs once the key is obtained, before any network work.
        val wallet = WalletHelper.getCurrentWallet()
        val privateKey = WalletHelper.requestPasswordThenGetKey(wallet)
        if(!WalletHelper.isSolanaPrivateKey(privateKey)) return null
        val account =  HotAccount(Base58Codec.instance.decodeBase58(privateKey))
        val solana = Solana(HttpNetworkingRouter(getRpcEndpoint()))
        confirm?.invoke()
        Web3Delegate.recordAction(
            timestamp,
            "",
            "",
            account.publicKey.toBase58(),
            value = value,
            type = type,
            method = method,
            symbol = symbol,
            origin = name
        )

        // A caller-supplied blockhash is used as given. Otherwise a fresh one is fetched, and a
        // failed fetch gives an empty string.
        val recent = if(blockhash.isNullOrEmpty()) {
            kotlin.runCatching {
                solana.api.getRecentBlockhash().getOrNull() ?: ""
            }.getOrNull() ?:""
        } else {
             blockhash
        }

        // When both transaction kinds are passed, the legacy transaction is used. Any signing or
        // serializing exception leaves bytes null, so nothing is sent and the record gets status
        // 0.
        val bytes = kotlin.runCatching {
            when{
                transaction != null -> {
                    transaction.recentBlockHash = recent
                    transaction.sign(account)
                    transaction.serialize()
                }
                versionedTransaction != null -> {
                    versionedTransaction.message.recentBlockhash = recent
                    versionedTransaction.sign(account)
                    versionedTransaction.serialize()
                }
                else -> {
                    null
                }
            }
        }.getOrNull()

        // Both a failed result and a thrown exception are printed and turned into a null
        // signature.
        val signature = if(bytes == null) null else {
            kotlin.runCatching{
                solana.api.sendRawTransaction( bytes ).onFailure {
                    it.printStackTrace()
                }.getOrNull()
            }.onFailure {
                it.printStackTrace()
            }.getOrNull()

        }

        if(signature != null) {
            Web3Delegate.updateActionStatus(timestamp, signature)
        }
        else
            Web3Delegate.updateActionStatus(timestamp, status = 0)

        return signature
    }

    /**
     * 签署多笔交易
     */
    suspend fun signAllTransactions(transactions:String): String? {
        // An invalid key throws here, while sendRawTransaction returns null in that case. The
        // input is a JSON object whose "transactions" value is read as a string and parsed as an
        // array of Base64 transactions.
        val privateKey = WalletHelper.requestPasswordThenGetKey(WalletHelper.getCurrentWallet())
        if(!WalletHelper.isSolanaPrivateKey(privateKey)) throw IllegalArgumentException("privateKey is not solana privateKey")
        val account =  HotAccount( Base58Codec.instance.decodeBase58(privateKey) )
        val transactionList: MutableList<Transaction> = mutableListOf()
        val versionedTransactionList: MutableList<VersionedTransaction> = mutableListOf()
        val signedList: MutableList<String> = mutableListOf()
        val transactionsJson = JSONObject(transactions).getString("transactions")
        val array = JSONArray(transactionsJson)
        for ( it in 0 until array.length()) {
            val base64 = array.getString(it)
            // Each entry is first parsed as a versioned transaction only to read its version.
            // Legacy entries are decoded again as Transaction so they are signed in the legacy
            // format.
            val versionedTransaction = VersionedTransaction.from(Base64.decode(base64))
            when(versionedTransaction.message.version){
                Message.MessageVersion.Legacy -> {
                    transactionList.add(Transaction.from(Base64.decode(base64)).apply {
                        sign(account)
                    })
                    signedList.add(Base64.toBase64String(transactionList.last().serialize()))

                }
                else -> {
                    versionedTransaction.sign(account)
                    versionedTransactionList.add(versionedTransaction)
                    signedList.add(Base64.toBase64String(versionedTransaction.serialize()))
                }
            }
        }
        // The mixed case uses signedList, which keeps the input order across both kinds. The
        // single-kind cases serialize their own list again in the same order. An empty array gives
        // null.
        return when{
            transactionList.isNotEmpty() && versionedTransactionList.isNotEmpty() -> {
                "{\"transactions\":${signedList.toJson2()}}"
            }
            transactionList.isNotEmpty() -> {
                "{\"transactions\":${transactionList.map {
                    Base64.toBase64String(it.serialize())
                }.toJson2()}}"
            }
            versionedTransactionList.isNotEmpty() -> {
                "{\"transactions\":${versionedTransactionList.map {
                    Base64.toBase64String(it.serialize())
                }.toJson2()}}"
            }
            else -> {
                null
            }
        }
    }

    /**
     * 签署消息
     */
    suspend fun signMessage(message: ByteArray): String {
        // Signs the raw bytes with the wallet key and returns the signature as hex. A key that is
        // not a Solana key throws.
        val encryptedKey = WalletHelper.requestPasswordThenGetKey(WalletHelper.getCurrentWallet())
        if(!WalletHelper.isSolanaPrivateKey(encryptedKey)) throw IllegalArgumentException("privateKey is not solana privateKey")
        val account =  HotAccount(Base58Codec.instance.decodeBase58(encryptedKey))
        return account.sign(message).toHexString2()
    }

    /**
     * Records the transfer with its amount formatted using the network decimals. It calls
     * onComplete before sending, then sends through sendSOL. The record is updated with the
     * signature, or with status 0 when sending fails or throws.
     */
    suspend fun transferSOL(timestamp:String, to:String, value: Long, onComplete:(timestamp:String)->Unit): String?{
        val password = WalletHelper.requestPasswordThenGetKey(WalletHelper.getCurrentWallet())
        val solana = Solana(HttpNetworkingRouter(getRpcEndpoint()))
        val account =  HotAccount(Base58Codec.instance.decodeBase58(password))

        val recipient = PublicKey(to)
        Web3Delegate.recordAction(
            timestamp,
            "",
            "",
            account.publicKey.toBase58(),
            to,
            ConversionUtils.formatAmount(value.toString(),decimals = UserStore.getNetworkDecimals().toInt()),
            decimals = UserStore.getNetworkDecimals().toString(),
            symbol = UserStore.getNetworkSymbol())

        onComplete.invoke(timestamp)

        val signature = runCatching {
            solana.action.sendSOL(account, recipient, value).getOrNull()
        }.getOrNull()

        if(signature != null){
            Web3Delegate.updateActionStatus(timestamp,signature)
        }
        else
            Web3Delegate.updateActionStatus(timestamp, status = 0)
        return signature
    }

    /**
     * 发送SPL转账
     */
    suspend fun transferSPL(timestamp:String,contract: String,pubkey:String, to: String, amount: String,decimals:Long,symbol:String,onComplete:(timestamp:String)->Unit): String?{
        val password = WalletHelper.requestPasswordThenGetKey(WalletHelper.getCurrentWallet())
        val solana = Solana( HttpNetworkingRouter(getRpcEndpoint()))
        val account =  HotAccount(Base58Codec.instance.decodeBase58(password))
        val recipient = PublicKey(to)
        val mintAddress = PublicKey(contract)
        // The action is recorded with the human-readable amount, the contract and the decimals
        // before any transfer attempt.
        Web3Delegate.recordAction(
            timestamp,
            "",
            "",
            account.publicKey.toBase58(),
            to,
            amount,
            contract = contract,
            symbol = symbol,
            decimals = decimals.toString())

        onComplete.invoke(timestamp)

        val sourceTokenAddress = PublicKey(pubkey)
        // The human-readable amount is converted with the token decimals and passed to
        // sendSPLTokens as a Long, together with the source token account given as pubkey.
        val smallestAmount = ConversionUtils.toSmallestUnit(amount,decimals.toInt())
        val signature = runCatching {
            solana.action.sendSPLTokens(
                mintAddress,
                sourceTokenAddress,
                recipient,
                smallestAmount.toLong(),
                true,
                account
            ).getOrNull()
        }.getOrNull()

        if(signature != null){
            Web3Delegate.updateActionStatus(timestamp,signature)
        }
        else
            Web3Delegate.updateActionStatus(timestamp, status = 0)
        return signature
    }

    /**
     * Stores status 1 or 0 on the action record that matches the current chain and hash, and does
     * nothing if there is no such record. Only on success does it wait 8 seconds, show the
     * transfer status for that record's timestamp and post an AccountEvent.
     */
    private suspend fun updateState(hash: String,success: Boolean){
        val action = AppDatabase.getInstance(Utils.getApp()).actionRecordDao().queryByHash(WalletHelper.getCurrentChainId(),hash)?:return
        action.status = if(success) 1 else 0
        AppDatabase.getInstance(Utils.getApp()).actionRecordDao().insertOrReplace(action)
        if(!success)return
        delay(8*1000)
        TransferStatusUi.showTransferLoading(action.timestamp)
        EventBus.getDefault().post(AccountEvent())
    }

}
