/*
 * Runs two startup jobs through addLaunchNoCancel, each under its own name. loadAppSwitch reads
 * remote feature switches from a GraphQL endpoint into UserStore. oldAddressToEvm rewrites stored
 * wallet addresses into EVM form and fills in missing Bitcoin and Solana wallets. Both jobs write
 * to UserStore. The Apollo client is created lazily on the first switch query.
 */
package io.selnorio.iopay.wallet.viewmodel

import android.app.Application
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import app.utils.toEvmAddress
import io.selnorio.api.AppSwitchQuery
import io.selnorio.base.OkHttpProvider
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.Wallet
import app.util.WalletHelper
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient

class SplashViewModel(application: Application) : BaseLaunchVM(application) {
    private val apolloClient: Lazy<ApolloClient> = lazy { createApolloClient() }
    private val client get() = apolloClient.value

    companion object {
        private fun createApolloClient(): ApolloClient {
            return ApolloClient.Builder().serverUrl("https://app-config.example/v1/graphql")
                .okHttpClient(OkHttpProvider.client)
                .build()
        }
    }

    fun loadAppSwitch() {
        addLaunchNoCancel("loadAppSwitch") {
            client.query(
                AppSwitchQuery()
            ).execute().let { response ->
                response.data?.apply {
                    app_function_switch?.forEach {
                        // Switches are matched by function_name, and unknown names are ignored. A
                        // switch absent from the response leaves its UserStore value unchanged.
                        when (it.function_name) {
                            "rn_fake_depin_page" -> {
                                UserStore.switchRNFakeDepin = it.enabled
                            }
                            "bino_ai" -> {
                                // default value
                                val link = it.link ?: ""
                                // A null link is stored as an empty string, which replaces any
                                // earlier URL.
                                UserStore.binoAiUrl = link
                            }
                            "bucket_v3" -> {
                                val curVersion = AppUtils.getAppVersionCode()
                                val version =
                                    it.min_android_version?.toIntOrNull() ?: 0

                                // bucketDialog takes the enabled flag only while the installed
                                // version code is below min_android_version. With min 130, version
                                // 120 uses enabled, and 130 or above stores false. A missing or
                                // non-numeric min gives 0, so the flag is always false.
                                if (curVersion < version) {
                                    UserStore.bucketDialog = it.enabled
                                } else {
                                    UserStore.bucketDialog = false
                                }
                            }

                            else -> {
                                // No-op
                            }
                        }
                    }
                }
            }
        }
    }

    fun oldAddressToEvm() {
        addLaunchNoCancel("oldAddressToEvm") {
            AppDatabase.getInstance(Utils.getApp()).walletDao().queryAllWallets()
                .forEach { wallet: Wallet ->
                    if (wallet.address != wallet.address.toEvmAddress()) {
                        // The wallet is deleted while it still holds its old address. Only after
                        // that is the address changed and the wallet inserted again.
                        AppDatabase.getInstance(Utils.getApp()).walletDao()
                            .deleteWallet(wallet)
                        wallet.address = wallet.address.toEvmAddress()
                        AppDatabase.getInstance(Utils.getApp()).walletDao()
                            .insertIfNotExists(wallet)
                    }
                    // These two run for every stored wallet, whether it was converted or not.
                    WalletHelper.addMissingBitcoinWallets(wallet)
                    WalletHelper.ensureSolanaWallet(wallet)
                }
            // Sync wallet state after migration
            WalletHelper.getCurrentWallet()?.let { currentWallet ->
                UserStore.walletAddress = currentWallet.address
                // After the migration, the stored address follows the current wallet. The wallet
                // is activated again only when its network does not match the stored chainId.
                if (WalletHelper.isNetworkMismatch(currentWallet, UserStore.chainId)) {
                    WalletHelper.activateWallet(currentWallet)
                }
            }
            // The current network, if there is one, is saved as the last step.
            WalletHelper.getCurrentNetwork()?.let { UserStore.saveNetwork(it) }
        }
    }

}
