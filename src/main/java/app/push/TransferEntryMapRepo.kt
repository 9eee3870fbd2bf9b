/*
 * Resolves display data for transfer entries: contract names, stake names, the USD value and logo
 * of an amount, wallet or address book names, and method labels. Most public lookups run on a
 * coroutine started by launch, read the local AppDatabase first and hand results to callbacks
 * through MainScope. On a local miss, some lookups query a GraphQL endpoint and write the returned
 * rows into local tables, so later lookups find them there. getSignatureLabel answers at once from
 * the database and only starts a remote fetch for later calls. getStakeName both reads and
 * replaces the shared GlobalState.accountList.
 */
package app.push

import app.delegate.query.DelegateQuery
import app.graphql.signature.SignatureQuery
import io.selnorio.iopay.base.BaseLaunchRepo as LaunchRepo
import com.blankj.utilcode.util.Utils
import app.utils.toDecimal as toBigDecimalSafe
import app.utils.toIoAddress
import app.utils.toEvmAddress as toWalletAddress
import com.apollographql.apollo3.network.okHttpClient
import io.selnorio.api.CertifiedContractQuery
import io.selnorio.base.OkHttpProvider
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.CertifiedContractEntry
import io.selnorio.iopay.data.db.SignatureEntry
import org.web3j.utils.Numeric
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.math.BigDecimal
import io.selnorio.api.type.order_by as OrderBy
import app.util.GlobalState
import app.util.TokenBalanceUtils
import app.util.WalletHelper
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional

class TransferEntryMapRepo : LaunchRepo() {
    /**
     * Built lazily on first use and shared by fetchCertifiedContract and querySignaturesRemote;
     * getStakeName builds its own client for a different endpoint.
     */
    private val client by lazy { buildClient() }

    private fun buildClient(): ApolloClient = ApolloClient.Builder().serverUrl("https://api.wallet.example/v1/graphql")
        .okHttpClient(OkHttpProvider.getClient()).build()

    /**
     * Fetches the whole certified contract list, not just address, and stores each row with its
     * contract lowercased and option defaulting to an empty string. The callback fires only for
     * rows whose stored contract equals address exactly, so address must already be lowercase;
     * with no match it never fires.
     */
    private fun fetchCertifiedContract(
        address: String, callBack: ((CertifiedContractEntry) -> Unit)?
    ) {
        val query = CertifiedContractQuery()
        launch {
            val certifiedContracts = client.query(query).execute().data?.certified_contract
            certifiedContracts?.forEach {
                val insertCertifiedContractModel = CertifiedContractEntry(
                    it.contract.lowercase(), it.name, "", it.option ?: ""
                )
                AppDatabase.getInstance(Utils.getApp()).certifiedContractDao().insertIfNonExist(
                    insertCertifiedContractModel
                )
                MainScope().launch {
                    if (insertCertifiedContractModel.contract == address) {
                        callBack?.invoke(insertCertifiedContractModel)
                    }
                }
            }
        }
    }

    /**
     * The callback can fire twice: first with the local row or a placeholder, then, on a local
     * miss, again with the fetched row if the remote list contains the contract. For example, an
     * unknown "0xAbC" first yields a placeholder with an empty name, and may later yield the
     * stored "0xabc" row.
     */
    fun getContractName(
        contract: String, callBack: ((CertifiedContractEntry?) -> Unit)?
    ) {
        launch {
            val localCertifiedContract = AppDatabase.getInstance(Utils.getApp()).certifiedContractDao()
                .queryByContract(contract.lowercase())
            var model = localCertifiedContract
            if (localCertifiedContract == null) {
                // The placeholder keeps the caller's casing, while lookup and fetch use the
                // lowercase form.
                model = CertifiedContractEntry(contract, "", "", "")
                fetchCertifiedContract(contract.lowercase(), callBack)
            }
            MainScope().launch {
                callBack?.invoke(model)
            }
        }
    }

    /**
     * Answers in two passes: first from the cached GlobalState.accountList, calling back only on a
     * non-null name, then from a fresh delegate query. The second callback fires whenever the
     * query returns data, even with a null name, and not at all when data is null.
     */
    fun getStakeName(
        address: String, callBack: ((String?) -> Unit)? = null
    ) {
        launch {
            var stakeName: String? = null
            // The loop does not stop at a match, so the last matching entry wins. Owners are
            // compared with the address converted by toIoAddress, candidates with the address as
            // given, both ignoring case.
            GlobalState.accountList?.forEach { entry ->
                if (entry.ownerAddress.equals(address.toIoAddress(), true)) {
                    stakeName = entry.name
                } else if (entry.candidate.equals(address, true)) {
                    stakeName = entry.name
                }
            }
            MainScope().launch {
                stakeName?.run {
                    callBack?.invoke(this)
                }
            }
            val delegateQuery = DelegateQuery(Optional.present(OrderBy.desc))
            val apolloClient = ApolloClient.Builder().serverUrl("https://staking.wallet.example/v1/graphql")
                .okHttpClient(OkHttpProvider.getClient()).build()

            val delegateList = apolloClient.query(delegateQuery).execute().data?.iopayDelegate
            if (delegateList != null) {
                // Replacing the cache here makes later calls' first pass see this list.
                GlobalState.accountList = delegateList
                // This pass checks ownerAddress and candidate. Without a match, stakeName keeps the
                // cached-pass value, which may be null.
                delegateList.forEach {
                    if (it.ownerAddress.equals(address.toIoAddress(), true)) {
                        stakeName = it.name
                    } else if (it.candidate.equals(address, true)) {
                        stakeName = it.name
                    }
                }
                MainScope().launch {
                    callBack?.invoke(stakeName)
                }
            }
        }
    }

    /**
     * The callback gets the token logo and the amount's USD value as "$" plus formatAmount's text.
     */
    fun getTokenBySymbol(
        amount: String, symbol: String, callBack:((String?, String) -> Unit)?
    ) {
        launch {
            // Drop the sign characters before parsing the amount
            val plainAmount = amount.replace("-","").replace("+","")
            // Non-native symbols are priced from the token table; the network's own symbol is
            // priced from the current chain's RPC network row.
            if (symbol != UserStore.networkSymbol) {
                val localToken =
                    AppDatabase.getInstance(Utils.getApp()).tokenDao().queryBySymbol(symbol)
                val sortArr = TokenBalanceUtils.sortTokens(localToken)
                // Prefer a token on the current chain, then one with a logo, then the last one
                val token = sortArr.firstOrNull { it.chainId == UserStore.chainId } ?: sortArr.firstOrNull() { it.logo.isNotEmpty()
                } ?: sortArr.lastOrNull()
                val usd = plainAmount.toBigDecimalSafe().multiply(token?.price.toBigDecimalSafe())
                MainScope().launch {
                    callBack?.invoke(token?.logo, "$${TokenBalanceUtils.formatAmount(usd.toString())}")
                }
            } else {
                var usdAmount: BigDecimal
                var logo: String?
                val network =
                    AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao()
                        .queryRPCNetworkByChainId(WalletHelper.getCurrentChainId())
                usdAmount = plainAmount.toBigDecimalSafe().multiply(network?.currencyPrice.toBigDecimalSafe())
                logo =
                    if (network?.chainId == 4689) network?.logo else network?.currencyLogo
                MainScope().launch {
                    callBack?.invoke(
                        logo, "$${TokenBalanceUtils.formatAmount(usdAmount.toString())}"
                    )
                }
            }
        }
    }

    /**
     * A wallet alias takes precedence; the address book is only read when no wallet matches. Both
     * lookups use the toWalletAddress form. The callback fires once, with null when neither table
     * knows the address.
     */
    fun getWalletOrBookName(
        address: String,
        callBack: ((String?) -> Unit)?
    ) {
        launch {
            val localWallet = AppDatabase.getInstance(Utils.getApp()).walletDao()
                .queryWalletByAddress(address.toWalletAddress())
            var name: String?
            if (localWallet == null) {
                val book =
                    AppDatabase.getInstance(Utils.getApp()).addressBookDao()
                        .queryByAddress(address.toWalletAddress())
                name = book?.name
                MainScope().launch {
                    callBack?.invoke(name)
                }
            } else {
                name = localWallet.alias
                MainScope().launch {
                    callBack?.invoke(name)
                }
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread, including its database query. The transfer_send
     * string is returned unchanged, and codes without a hex prefix get default. A known id maps
     * three stored signatures to localized labels and returns any other as stored. An unknown id
     * such as "0x1234abcd" returns default now and starts a remote fetch, so a later call can find
     * the label.
     */
    fun getSignatureLabel(
        code: String,
        default: String = Utils.getApp().getString(R.string.other_method)
    ): String {
        if (Utils.getApp().getString(R.string.transfer_send) == code) {
            return code
        }
        if (!Numeric.containsHexPrefix(code)) return default
        AppDatabase.getInstance(Utils.getApp()).signatureDao().queryById(code)?.let {
            return when (it.signature) {
                "add Liquidity" -> Utils.getApp().getString(R.string.add_liquidity)
                "Withdraw" -> Utils.getApp().getString(R.string.withdraw)
                "Deposit" -> Utils.getApp().getString(R.string.deposit)
                else -> it.signature
            }
        }
        querySignaturesRemote(code)
        return default
    }

    private fun querySignaturesRemote(signatureId: String) {
        launch {
            // The query takes the id without 0x, and the stored id is rebuilt with
            // Numeric.prependHexPrefix.
            val sid = if (signatureId.startsWith("0x")) signatureId.substring(2) else signatureId
            val query = SignatureQuery(
                Optional.present(
                    listOf(sid)
                )
            )
            val response = client.query(query).execute()
            val list = response.data?.signature
            // Null rows are dropped; a row whose en is null is stored with an empty signature,
            // which getSignatureLabel then returns as an empty label.
            list?.filterNotNull()?.forEach { signature ->
                AppDatabase.getInstance(Utils.getApp()).signatureDao().insert(
                    SignatureEntry(
                        Numeric.prependHexPrefix(signature.id), signature.en ?: ""
                    )
                )
            }
        }
    }
}
