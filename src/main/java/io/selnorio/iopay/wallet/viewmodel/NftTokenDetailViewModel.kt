/*
 * Loads the details of one bucket token and publishes them as a BucketInfoBean through
 * bucketInfoLiveData. getBucketInfo reads the bucket fields through Web3Delegate and formats the
 * amount, duration and flags. If the bucket is not marked ongoing, rpcTime first looks up a block
 * time to choose a status. Both paths end in voteName, which queries a GraphQL index for delegate
 * names and posts the bean. The Apollo client is built lazily on first use and reused by later
 * queries of this view model.
 */
package io.selnorio.iopay.wallet.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import io.selnorio.api.type.order_by
import io.selnorio.base.OkHttpProvider
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.BucketInfoBean
import java.math.BigInteger
import app.delegate.query.DelegateQuery
import app.net.RpcService
import app.util.TokenBalanceUtils
import app.util.WalletHelper
import wallet.web3.Web3Delegate
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.apollographql.apollo3.api.Optional

class NftTokenDetailViewModel(application: Application) : BaseLaunchVM(application) {
    private val apolloClient: Lazy<ApolloClient> = lazy { createApolloClient() }
    private val client get() = apolloClient.value

    companion object {
        private fun createApolloClient(): ApolloClient {
            return ApolloClient.Builder().serverUrl("https://staking-index.example/v1/graphql")
                .okHttpClient(OkHttpProvider.client)
                .build()
        }
    }

    val bucketInfoLiveData = MutableLiveData<BucketInfoBean>()

    /**
     * tokenId is parsed by BigInteger as a decimal string, and anything else throws
     * NumberFormatException.
     */
    fun getBucketInfo(contract: String, tokenId: String) {
        addLaunch {
            val bucketInfo = Web3Delegate.fetchBucketInfo(contract, BigInteger(tokenId))

            // bucketInfo[0] is scaled by 18 decimals and suffixed with the native currency symbol.
            val stakeBalance =
                "${TokenBalanceUtils.formatAmount(bucketInfo[0], 18)} ${TokenBalanceUtils.getNativeCurrencySymbol()}"

            // seconds to days
            val stakeTime =
                (bucketInfo[1].toIntOrNull() ?: 0) / 86400

            val fluctuate = WalletHelper.toBech32Address(bucketInfo[4])

            // The 64-digit all-f hex string is the value with all 256 bits set. Only that exact
            // value counts as ON; anything else is OFF.
            val autoStake = if (BigInteger(bucketInfo[2]).toString(16) == "ffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff")
                "ON"
            else
                "OFF"

            val unstakeTimestamp = BigInteger(bucketInfo[3]).toString(16)
            // When bucketInfo[3] is that all-ones value, the status is the ongoing string.
            // Otherwise unstake stays empty, and rpcTime treats the same field as a block.
            val unstake =
                if (unstakeTimestamp == "ffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff") Utils.getApp().getString(R.string.stake_status_ongoing)
                else {
                    ""
                }

            // stakeTime both picks the plural form and fills the format argument.
            val dayNum =
                Utils.getApp().resources.getQuantityString(R.plurals.day_num, stakeTime, stakeTime)

            val bucketInfoBean =
                BucketInfoBean(stakeBalance, dayNum, autoStake, unstake, "")
            // A non-empty unstake means the status is already known, so the block-time lookup is
            // skipped.
            if (unstake.isNotEmpty()) {
                voteName(fluctuate, bucketInfoBean)
            } else {
                rpcTime(bucketInfo[3], fluctuate, bucketInfoBean)
            }
        }
    }

    private fun rpcTime(block: String, fluctuate: String, bucketInfoBean: BucketInfoBean) {
        addLaunch {
            // Without a current network, nothing is looked up and voteName is never reached, so no
            // value is posted.
            WalletHelper.getCurrentNetwork()?.run {
                RpcService.fetchBlockTime(rpc, block, object :
                    RpcService.Callback {
                    override fun onSuccess(result: String) {
                        // The result is read as a Unix time in seconds. If more than 259200
                        // seconds (three days) have passed, the status is withdrawable, otherwise
                        // unstaking. For example, now 1000000 and result 700000 gives 300000,
                        // which is withdrawable. A non-numeric result counts as 0 and so gives
                        // withdrawable.
                        if ((TimeUtils.getNowMills() / 1000 - (result.toLongOrNull() ?: 0L)) > 259200) {
                            bucketInfoBean.status = Utils.getApp().getString(R.string.stake_status_withdrawble)
                        } else {
                            bucketInfoBean.status = Utils.getApp().getString(R.string.stake_status_unstaking)
                        }
                        voteName(fluctuate, bucketInfoBean)
                    }

                    // On error the bucket info is still posted, without a status.
                    override fun onError(error: String) {
                        voteName(fluctuate, bucketInfoBean)
                    }
                })
            }
        }
    }

    private fun voteName(fluctuate: String, bean: BucketInfoBean) {
        addLaunch(true) {
            // Delegates are requested in descending order.
            client.query(
                DelegateQuery(
                    Optional.present(
                        order_by.desc
                    )
                )
            ).execute().let { response ->
                response.data?.iopayDelegate?.forEach {
                    // Owner addresses are compared with fluctuate ignoring case. A matching
                    // delegate with a null name yields an empty string, and an empty vote never
                    // overwrites one set earlier.
                    val vote = if (it.ownerAddress.equals(fluctuate, true)) {
                        it.name
                    } else {
                        ""
                    } ?: ""

                    if (vote.isNotEmpty()) {
                        bean.vote = vote
                    }
                    // The bean is posted inside the loop, once for each delegate returned, and
                    // carries the vote once a match has been seen. A response without data posts
                    // nothing.
                    bucketInfoLiveData.postValue(bean)
                }
            }
        }
    }

}
