/*
 * Backs the account-abstraction wallet screens. Each public method starts its work through
 * addLaunch or addLaunchNoCancel from BaseLaunchVM and reports the result by posting to one of the
 * LiveData fields, which observers receive on the main thread. Chain and service calls go to
 * P256AccountManager and JsonRpcManager. Subgraph queries use a Retrofit API that is built lazily.
 * Local wallets are read and written through the Room database and WalletHelper. createWallet
 * fills walletLiveData, and sendCode later reads it; the other methods share no state and need no
 * particular call order.
 */
package io.selnorio.iopay.wallet.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import app.model.RefreshWalletEvent
import io.selnorio.base.RetrofitCreator
import io.selnorio.iopay.api.AAWalletApi
import io.selnorio.iopay.api.EmailAccount
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.data.db.WalletCache
import io.selnorio.iopay.wallet.web3.aawallet.JsonRpcManager
import io.selnorio.iopay.wallet.web3.aawallet.P256AccountManager
import io.selnorio.iopay.wallet.web3.aawallet.P256KeyManager
import app.model.WalletStatusWrapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.web3j.crypto.Hash
import app.utils.ConversionUtils
import app.utils.ToastUtils2
import rc.Analytics as FirebaseLogger
import app.util.GlobalState
import app.util.NetworkUtils2
import app.util.RsaCipher
import app.util.TokenBalanceUtils
import app.util.WalletHelper
import wallet.web3.Web3Delegate

class AAWalletViewModel(application: Application) : BaseLaunchVM(application) {

    /**
     * Built on first use, so the Retrofit service exists only once a subgraph query runs.
     * queryBoundAddresses passes its own URL to each call.
     */
    private val api: AAWalletApi by lazy {
        createApi()
    }
    /**
     * Holds the wallet from createWallet, which is not saved yet. sendCode takes its address from
     * here before falling back to the current wallet.
     */
    val walletLiveData = MutableLiveData<Wallet>()
    val codeSendStatus = MutableLiveData<Boolean>()
    val verifyError = MutableLiveData<String>()
    val emailAccounts = MutableLiveData<List<EmailAccount>>()
    val feeGas = MutableLiveData<String>()
    val bindResult = MutableLiveData<Boolean>()
    val effectiveStatus = MutableLiveData<Boolean>()
    /**
     * Receives the stored, activated record from saveAAWallet, not the unsaved object.
     */
    val savedWallet = MutableLiveData<Wallet>()
    val bindEmailInfo = MutableLiveData<String>()
    val recoveryStatus = MutableLiveData<WalletStatusWrapper>()
    val stopRecoveryResult = MutableLiveData<String>()
    val gasApplyResult = MutableLiveData<Boolean>()
    val verifyCodeResult = MutableLiveData<String>()
    val serviceStatus = MutableLiveData<Boolean>()

    /**
     * Written only by createWallet. Methods that declare a local wallet shadow this field.
     */
    private var wallet: Wallet? = null
    private fun createApi(): AAWalletApi {
        val baseUrl = "https://graph.mainnet.chain.example/"
        return RetrofitCreator.createService(
            baseUrl,
            AAWalletApi::class.java
        )
    }

    /**
     * check address is effective
     */
    fun isEffectiveAddress(address: String) {
        // Only posts the result of isEffective for the given address. queryAAWalletStatus runs the
        // same check and also saves it.
        addLaunch(true) {
            val isEffective = P256AccountManager.isEffective(address)
            effectiveStatus.postValue(isEffective)
        }
    }

    fun queryAAWalletStatus() {
        addLaunch {
            // Returns silently when there is no current wallet or it is not an AA wallet, so
            // recoveryStatus keeps its old value.
            val wallet = WalletHelper.getCurrentWallet() ?: return@addLaunch
            if (!wallet.isAAWallet()) return@addLaunch
            val isEffective = P256AccountManager.isEffective(wallet.address)
            // The effective flag is stored in GlobalState and the database before the email check,
            // so it is refreshed even on the early return below.
            wallet.effective = isEffective
            GlobalState.wallet = wallet
            AppDatabase.getInstance(Utils.getApp()).walletDao()
                .updateWallet(wallet)
            val hasBoundEmail = P256AccountManager.hasBoundEmail(wallet.address)
            if (!hasBoundEmail) {
                // Code 5 is posted for every wallet without a bound email, whatever its
                // effectiveness or recovery state.
                recoveryStatus.postValue(WalletStatusWrapper(5, 0))
                return@addLaunch
            }
            val recoveringInfo = P256AccountManager.getRecoveryTimestamp(wallet.address)
            var timestamp = 0L
            var pubKey = ""
            // An empty result means no recovery is pending, so the timestamp stays 0 and pubKey
            // stays empty. Otherwise element 0 is parsed as a Long and element 1 is the recovering
            // public key.
            if (recoveringInfo.isNotEmpty()) {
                timestamp = recoveringInfo[0].toLong()
                pubKey = recoveringInfo[1]
            }
            // The branches map effectiveness and timestamp to a code. Effective with no recovery
            // gives 3. Effective with a recovery from a key other than this device's gives 2 plus
            // the timestamp. Not effective with no recovery gives 4. Not effective with a recovery
            // gives 1. An effective wallet whose recovery uses this device's own key matches no
            // branch and posts nothing.
            if (isEffective && timestamp == 0L) {
                recoveryStatus.postValue(WalletStatusWrapper(3, 0))
            } else if (isEffective && timestamp > 0L && pubKey != (P256KeyManager.getPubKey())) {
                recoveryStatus.postValue(WalletStatusWrapper(2, timestamp))
            } else if (!isEffective && timestamp == 0L) {
                recoveryStatus.postValue(WalletStatusWrapper(4, 0))
            } else if (!isEffective && timestamp > 0L) {
                recoveryStatus.postValue(WalletStatusWrapper(1, timestamp))
            }
        }
    }

    /**
     * query addresses bound to an email
     */
    fun queryBoundAddresses(email: String) {
        addLaunch(true) {
            val chainId = WalletHelper.getCurrentChainId()
            val config = AppDatabase.getInstance(Utils.getApp())
                .networkAAConfigDao()
                .queryByChainId(chainId)
            // Uses the subgraph configured for the current chain, and falls back to a fixed
            // endpoint when there is no config row or its subgraph is null.
            val url = config?.subgraph ?: "https://graph.mainnet.chain.example/subgraphs/name/guardian/mainnet"

            // The filter value is the hex of the Keccak-256 hash of the email bytes, not the email
            // text. The inner quotes are escaped because the GraphQL query is itself a JSON string
            // value.
            val query = """
                { 
                    "query": "{emailAccounts(where: {email: \"${ConversionUtils.toHexString(Hash.sha3(email.toByteArray()))}\"}) { id account email }}" 
                }
            """.trimIndent()

            val body = query.toRequestBody("application/json".toMediaType())
            val response = api.queryBoundAddresses(url, body)
            // Null entries in the returned list are dropped before posting.
            emailAccounts.postValue(response.body()!!.emailAccounts.filterNotNull())
        }
    }

    /**
     * the remaining gas fee for aa wallet users
     */
    fun queryRemainFeeGas(address: String) {
        addLaunch {
            // A null response or null remain is treated as "0" before formatting.
            val remain = JsonRpcManager.getGasRemain(address)?.remain ?: "0"
            val gasFee = TokenBalanceUtils.formatBalance(remain)
            feeGas.postValue(gasFee)
        }
    }

    /**
     * save the aa wallet to db if missing and set it as the current wallet
     */
    fun saveAAWallet(address: String, email: String, effective: Boolean) {
        addLaunch {
            // find room wallet
            var roomWallet = AppDatabase.getInstance(Utils.getApp()).walletDao()
                .queryWalletByAddress(address)

            // A new record is built only when no wallet with this address is stored. An existing
            // record is reused as it is, so its email and effective values are not replaced by the
            // arguments.
            if (roomWallet == null) {
                val salt = P256AccountManager.computeAASalt()
                // generate mnemonic
                val mnemonic = WalletHelper.generateMnemonic2()
                val password = TokenBalanceUtils.generatePassword2()
                // Only the RSA-encrypted form of the generated password goes into the record.
                val encryptPassword = RsaCipher.encrypt(password)

                // The address is saved in checksum form, and the reload below looks it up with
                // that same form.
                val wallet = Wallet(
                    address = ToastUtils2.toChecksumAddress(address),
                    alias = WalletHelper.generateWalletNames(1).first(),
                    password = encryptPassword,
                    file = "",
                    isWatch = false,
                    timestamp = TimeUtils.getNowMills().toString(),
                    aaSalt = salt,
                    email = email,
                    effective = effective,
                )
                // save wallet to room db
                WalletHelper.saveWallet(wallet)

                // reload the saved wallet
                roomWallet = AppDatabase.getInstance(Utils.getApp()).walletDao()
                    .queryWalletByAddress(wallet.address)
            }
            // If the reload still finds nothing, the wallet is neither activated nor posted.
            if (roomWallet != null) {
                WalletHelper.activateWallet(roomWallet)
                savedWallet.postValue(roomWallet)
            }
        }
    }

    /**
     * send email verify code
     */
    fun sendCode(email: String) {
        addLaunch(
            true,
            { codeSendStatus.postValue(false) }
        ) {
            // Prefers the wallet created in this view model, then the current wallet. With
            // neither, nothing is posted.
            val address = walletLiveData.value?.address ?: WalletHelper.getCurrentWallet()?.address ?: return@addLaunch
            val msg = JsonRpcManager.sendEmailCode(address, email)
            // A null or blank message counts as a failed send.
            codeSendStatus.postValue(msg != null && msg.isNotBlank())
        }
    }

    /**
     * stop recovery
     */
    fun stopRecovery(address: String) {
        addLaunch(true) {
            // The millisecond timestamp serves as the nonce, and the callback posts that same
            // value, so observers get exactly what was sent.
            val nonce = TimeUtils.getNowMills().toString()
            P256AccountManager.stopRecovery(nonce, address) {
                stopRecoveryResult.postValue(nonce)
            }
        }
    }

    fun verifyCode(email: String, code: String) {
        addLaunch(true) {
            // The address comes from GlobalState, or an empty string when none is set. Only a
            // non-null message is posted, as error text, so a success posts nothing.
            val wallet: Wallet? = GlobalState.wallet
            val address = wallet?.address ?: ""
            val verifyMsg = JsonRpcManager.verifyCode(address, email, code)
            if (verifyMsg != null) {
                verifyError.postValue(verifyMsg)
            }
        }
    }

    fun verifyCodeSecond(address: String, email: String, code: String) {
        addLaunch(true) {
            val verifyMsg = JsonRpcManager.verifyCode(address, email, code)
            // Unlike verifyCode, this always posts, using an empty string in place of a null
            // message.
            verifyCodeResult.postValue(verifyMsg ?: "")
        }
    }

    /**
     * request gas for an AA wallet address
     */
    fun applyGasFee(address: String) {
        addLaunch {
            val result = JsonRpcManager.requestGas(address)
            gasApplyResult.postValue(result)
        }
    }

    /**
     * bind email
     */
    fun bindEmail(email: String, signature: String) {
        addLaunchNoCancel("bindEmail") {
            // As in stopRecovery, the timestamp nonce is both passed to the call and posted from
            // its callback.
            val nonce = TimeUtils.getNowMills().toString()
            P256AccountManager.bindEmail(nonce, email, signature) {
                bindEmailInfo.postValue(nonce)
            }
        }
    }

    fun bindEmailWithoutAuth(wallet: Wallet, email: String, signature: String) {
        addLaunch {
            // Any throwable while building the operation becomes null, so it ends in the same
            // false result as a missing hash.
            val useOp = try {
                P256AccountManager.bindEmailWithoutAuth(email, signature, true)
            } catch (e: Throwable) {
                null
            }
            val userOpHash = useOp?.userOpHash
            // The email is set on the caller's object as soon as a hash exists, before mining is
            // known to succeed. It therefore stays set even if binding later posts false.
            if (!userOpHash.isNullOrBlank()) {
                // set email on the wallet to be saved
                wallet.email = email
            }
            if (useOp == null || userOpHash.isNullOrBlank()) {
                bindResult.postValue(false)
                return@addLaunch
            }
            // Blocks until the user operation is mined. Only an operation that succeeded counts as a
            // bound email.
            val txHash = useOp.wait()?.takeIf { it.success }?.transactionHash

            // A null receipt, a failed receipt and a blank transaction hash all post false without
            // saving.
            if (txHash.isNullOrBlank()) {
                bindResult.postValue(false)
            } else {
                // bind email succeed
                WalletHelper.saveWallet(wallet)
                // The wallet is read back after saving so that activation and the recorded sender
                // use the stored record.
                val roomWallet = AppDatabase.getInstance(Utils.getApp()).walletDao()
                    .queryWalletByAddress(wallet.address)
                if (roomWallet != null) {
                    WalletHelper.activateWallet(roomWallet)
                    // set switch aa network false
                    SPUtils.getInstance().put("sp_first_switch_net", false)

                    // Success is posted before the action is recorded and RefreshWalletEvent is
                    // sent.
                    bindResult.postValue(true)

                    // record action
                    val now = TimeUtils.getNowMills().toString()
                    Web3Delegate.recordAction(
                        timestamp = now,
                        hash = txHash,
                        from = roomWallet.address,
                        status = 1,
                        type = 16,
                    )
                    EventBus.getDefault().post(RefreshWalletEvent())
                } else {
                    bindResult.postValue(false)
                }
            }
        }
    }

    fun checkService() {
        // Pings the hosts of three services in order and posts false at the first one that is
        // unreachable, so later services are not checked. True is posted only when all three
        // answer.
        addLaunch {
            // check email service
            var address = NetworkUtils2.extractHost("https://email-binder.mainnet.chain.example")
            var pingResult = NetworkUtils2.pingNetwork(address)
            if (!pingResult.available) {
                serviceStatus.postValue(false)
                return@addLaunch
            }
            // check bundler service
            address = NetworkUtils2.extractHost("https://bundler.mainnet.stream.example")
            pingResult = NetworkUtils2.pingNetwork(address)
            if (!pingResult.available) {
                serviceStatus.postValue(false)
                return@addLaunch
            }
            // check paymaster service
            address = NetworkUtils2.extractHost("https://paymaster.mainnet.stream.example/rpc/YOUR_PAYMASTER_API_KEY")
            pingResult = NetworkUtils2.pingNetwork(address)
            if (!pingResult.available) {
                serviceStatus.postValue(false)
                return@addLaunch
            }
            serviceStatus.postValue(true)
        }
    }

    fun createWallet() {
        // The mnemonic is only passed to createWallet; this method keeps no reference to it.
        addLaunch(true) {
            // generate mnemonic
            val mnemonic = WalletHelper.generateMnemonic2()

            // create wallet
            wallet = P256AccountManager.createWallet(mnemonic)

            walletLiveData.postValue(wallet)
            // Logged after posting, once for each created wallet.
            FirebaseLogger.logEvent("action_create_aa_wallet")
        }
    }

    /**
     * get remaining account gas
     */
    fun getRemainFeeGas(address: String? = null) {
        addLaunch {
            val wallet = WalletHelper.getCurrentWallet()
            // Because && binds tighter than ||, this proceeds when the argument is a valid address
            // or the current wallet is an AA wallet. Otherwise it returns without posting.
            if (!(address != null && ToastUtils2.isValidAddress(address) ||
                    wallet != null && wallet.isAAWallet())
            ) return@addLaunch

            // get cache
            val walletCacheDao = AppDatabase.getInstance(Utils.getApp()).walletCacheDao()
            // The cache is keyed by the current wallet's address (empty when none) and chain id,
            // even when an address argument is given.
            val aaWalletCacheInfo = walletCacheDao.queryWalletCache(
                wallet?.address ?: "",
                WalletHelper.getCurrentChainId()
            )
            // A non-empty cached fee is posted first, so the screen shows a value before the
            // network answers. The fresh value then overwrites it.
            aaWalletCacheInfo?.feeGas?.let {
                if (it.isNotEmpty()) {
                    feeGas.postValue(it)
                }
            }

            // The explicit argument takes precedence over the current wallet's address.
            val remain = JsonRpcManager.getGasRemain(address ?: wallet?.address ?: return@addLaunch)?.remain ?: "0"
            val gasFee = TokenBalanceUtils.formatBalance(remain)
            feeGas.postValue(gasFee)
            // save cache
            val walletCache = AppDatabase.getInstance(Utils.getApp()).walletCacheDao().queryWalletCache(
                wallet?.address ?: "",
                WalletHelper.getCurrentChainId()
            )?.apply {
                feeGas = gasFee
            } ?: WalletCache(
                WalletHelper.getCurrentChainId(),
                wallet?.address ?: "",
                feeGas = gasFee
            )
            // An existing cache row has its fee updated in place. Otherwise a new row is built
            // from the chain id and current address. insertOrUpdate stores either one.
            AppDatabase.getInstance(Utils.getApp()).walletCacheDao().insertOrUpdate(walletCache)
        }
    }
}
