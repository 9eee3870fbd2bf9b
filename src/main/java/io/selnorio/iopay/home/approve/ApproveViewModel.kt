/*
 * Loads the wallet's token approvals and publishes them grouped by spender. fetchTokenApprovals
 * first posts any cached rows from the local database. It then asks iotexscan for the approvals
 * and resolves the spender names through a batch account lookup. It fills in each token's name,
 * decimals and symbol from the token table or Web3Delegate, posts the list again and rewrites the
 * cache. buildApproveContracts turns the flat entries into ApproveContract items and is the only
 * place that posts approveContracts.
 */
package io.selnorio.iopay.home.approve

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import io.selnorio.base.RetrofitCreator
import io.selnorio.iopay.api.UrlApi
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.dapp.bean.ApproveCheckAddressParams
import io.selnorio.iopay.dapp.bean.ApproveCheckParams
import io.selnorio.iopay.dapp.bean.ApproveContract
import io.selnorio.iopay.dapp.bean.ApproveToken
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.ApproveCheckTokenEntry
import app.utils.toEvmAddress
import app.utils.toIoAddress
import app.util.GlobalState
import wallet.web3.Web3Delegate

class ApproveViewModel(application: Application) : BaseLaunchVM(application) {
    /**
     * Set only with postValue from the launched work. A single fetch can post it twice: once from
     * the cache, then from the network.
     */
    val approveContracts = MutableLiveData<List<ApproveContract>>()

    private val api: UrlApi by lazy {
        RetrofitCreator.createService("https://iotexscan.io/", UrlApi::class.java)
    }

    fun fetchTokenApprovals() {
        addLaunch {
            val context = Utils.getApp()

            // 构建授权合约，首先使用db数据进行构建，后面查询矫正
            val tokenDao = AppDatabase.getInstance(context).approveCheckTokenDao()
            val dbApproveData = tokenDao.queryApproveCheckToken(UserStore.walletAddress, UserStore.chainId)

            // An empty cache posts nothing, so the screen waits for the network result instead of
            // briefly showing an empty list.
            if (dbApproveData.isNotEmpty()) {
                buildApproveContracts(dbApproveData)
            }

            val approveResp = api.getXRC20TokenApproval(
                "https://iotexscan.io/api/services/token/queries/getXRC20TokenApproval",
                ApproveCheckParams(ApproveCheckAddressParams(GlobalState.instance.getWallet()?.address?.toIoAddress() ?: ""))
            )

            val result = approveResp.result.map {
                it.spender
            }

            // The batch request body has the shape {"0": {"json": {"addresses": [...]}}}. Only the
            // first element of the response is read below.
            val accounts = api.getAccountInfoByAddresses(
                "https://iotexscan.io/api/trpc/address.getAccountInfoByAddresses?batch=1",
                hashMapOf<String, Any>(
                    "0" to hashMapOf("json" to hashMapOf("addresses" to result))
                )
            )

            val spenderContactNameMap = hashMapOf<String, String>()

            accounts.firstOrNull()?.result?.data?.json?.forEach { item ->
                val nameTag = item.name_tag
                val contractName = item.contract_name
                // Prefer the name tag, then the contract name, then the token lookup
                val name = when {
                    !nameTag.isNullOrEmpty() -> nameTag
                    !contractName.isNullOrEmpty() -> contractName
                    else -> Web3Delegate.getTokenSymbol(item.address.toEvmAddress())
                }
                // The key is the EVM form so that the lookup further down matches whichever
                // address form the spender arrives in. A blank resolved name is stored as
                // "Unknown".
                spenderContactNameMap[item.address.toEvmAddress()] = name.ifEmpty { "Unknown" }
            }

            // map returns each entry after changing it in place, so approveResp.result holds the
            // same filled-in objects as updatedResult.
            val updatedResult = approveResp.result.map {
                val tokenAddress = it.contract_address.toEvmAddress()
                val tokenInfo =
                    AppDatabase.getInstance(context).tokenDao().queryByAddress(4689, tokenAddress)
                it.contract_name = (tokenInfo?.name ?: Web3Delegate.getTokenName(tokenAddress))
                it.contract_decimals =
                    tokenInfo?.decimals ?: Web3Delegate.getTokenDecimals(tokenAddress)
                it.contract_symbol = tokenInfo?.symbol ?: Web3Delegate.getTokenSymbol(tokenAddress)
                it.chain_id = UserStore.chainId
                it.wallet_address = UserStore.walletAddress
                // A spender missing from the account response gets an empty name.
                it.spender_name = spenderContactNameMap[it.spender.toEvmAddress()] ?: ""
                it
            }

            //矫正授权合约
            buildApproveContracts(approveResp.result)


            // The old rows for this wallet and chain are deleted before the insert, so approvals
            // that no longer exist do not stay in the cache.
            tokenDao.deleteApproveCheckToken(UserStore.walletAddress, UserStore.chainId)
            tokenDao.insertOrREPLACE(*updatedResult.toTypedArray())
        }
    }


    private fun buildApproveContracts(approveResult: List<ApproveCheckTokenEntry>) {
        val contracts = mutableListOf<ApproveContract>()

        approveResult.forEach {
            val spenderAddress = it.spender.toEvmAddress()
            val tokenAddress = it.contract_address.toEvmAddress()
            val contractName = it.spender_name

            val localToken =
                AppDatabase.getInstance(Utils.getApp()).tokenDao().queryByAddress(4689, tokenAddress)

            val approveToken = ApproveToken(
                localToken?.logo ?: "",
                it.contract_name,
                tokenAddress,
                it.contract_decimals,
                it.contract_symbol,
                it.amount
            )

            // This groups the entries by EVM spender address. For example, entries (A, X), (B, Y),
            // (A, Z) become two contracts: A with tokens [X, Z] and B with [Y]. Each contract
            // keeps the name of the first entry for its spender.
            val existIndex = contracts.indexOfFirst { contact -> contact.spender == spenderAddress }
            val existApproveContract = contracts.getOrNull(existIndex)
            if (existApproveContract == null) {
                val approveContract = ApproveContract(contractName, spenderAddress, arrayListOf(approveToken))
                contracts.add(approveContract)
            } else {
                existApproveContract.approveTokens.add(approveToken)
            }
        }

        approveContracts.postValue(contracts)
    }

}
