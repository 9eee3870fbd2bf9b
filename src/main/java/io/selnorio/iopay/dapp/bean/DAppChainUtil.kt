/*
 * Builds the chain entries used as DApp filters from the networks stored in the app database, then
 * filters them against a chain-name string. getDAppChains reads the networks, falling back to the
 * main networks when none are returned, and maps each chain id to a DAppChainBean with bundled
 * drawables. It puts an "all" entry first and adds a Solana entry at the end if no stored network
 * produced one. parseChains runs that lookup on the IO dispatcher, keeps the entries whose names
 * occur in the given string, and passes them to a callback on the main dispatcher.
 */
package io.selnorio.iopay.dapp.bean

import io.selnorio.iopay.IoPayApplication
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object DAppChainUtil {

    /** 查询链列表，链数据来源于钱包*/
    suspend fun getDAppChains(isVisitor: Boolean = false): ArrayList<DAppChainBean> = suspendCoroutine { continuation ->
        var allNetworks =
            AppDatabase.getInstance(IoPayApplication.instance).rpcNetworkDao().queryByDAppChain()
        if (allNetworks.isEmpty()) {
            // If this query is also empty, the result holds only the "all" and Solana entries.
            allNetworks = AppDatabase.getInstance(IoPayApplication.instance).rpcNetworkDao().queryMainNetworkImmutable()
        }
        val dAppChains = ArrayList<DAppChainBean>()
        // This first entry has an empty name and stands for all chains; parseChains always drops
        // it because of its empty name.
        dAppChains.add(
            DAppChainBean(
                "",
                "",
                "",
                R.drawable.icon_dapp_chain_all,
                R.drawable.icon_dapp_chain_all_selected
            )
        )

        // Solana与钱包类似，做额外处理
        val solana = DAppChainBean(
            "solana",
            "",
            "",
            R.drawable.icon_dapp_solana_logo,
            R.drawable.icon_solana_logo
        )

        // Each network's chainId picks a bundled icon pair, while shortName and the stored icon
        // strings are passed through; for example, chainId 56 gives the shortName with the binance
        // drawables.
        for (rpc in allNetworks) {
            when (rpc.chainId) {
                1 -> dAppChains.add(DAppChainBean("${rpc.shortName}", rpc.dAppChainIcon, rpc.chainIconSelected ,R.drawable.icon_dapp_chain_ethereum, R.drawable.icon_dapp_chain_ethereum_selected))
                56 -> dAppChains.add(DAppChainBean("${rpc.shortName}", rpc.dAppChainIcon, rpc.chainIconSelected ,R.drawable.icon_dapp_chain_binance, R.drawable.icon_dapp_chain_binance_selected))
                250 -> dAppChains.add(DAppChainBean("${rpc.shortName}", rpc.dAppChainIcon, rpc.chainIconSelected, R.drawable.icon_dapp_chain_fantom, R.drawable.icon_dapp_chain_fantom_selected))
                4689 -> dAppChains.add(DAppChainBean("${rpc.shortName}", rpc.dAppChainIcon, rpc.chainIconSelected, R.drawable.icon_dapp_chain_selnorio, R.drawable.icon_selnorio_network_logo))
                // not listed
                4690 -> {}
                // The shared solana instance is added here, so the check after the loop finds it
                // and does not add it again; its name is always "solana", not the stored
                // shortName.
                19998 -> dAppChains.add(solana)
                1999 -> dAppChains.add(DAppChainBean("${rpc.shortName}", rpc.dAppChainIcon, rpc.chainIconSelected, R.drawable.icon_dapp_chain_bitcoin, R.drawable.icon_bitcoin_logo))
                43114  -> dAppChains.add(DAppChainBean("${rpc.shortName}", rpc.dAppChainIcon, rpc.chainIconSelected, R.drawable.icon_dapp_chain_avax, R.drawable.icon_dapp_chain_avax_selected))
                // For visitors, polygon, arbitrum and base get empty icon strings and a different
                // selected drawable; the same split is used for 42161 and 8453.
                137  -> {
                    if (isVisitor) {
                        dAppChains.add(
                            DAppChainBean(
                                "${rpc.shortName}",
                                "",
                                "",
                                R.drawable.icon_dapp_chain_polygon,
                                R.drawable.icon_polygon_logo
                            )
                        )
                    } else {
                        dAppChains.add(DAppChainBean("${rpc.shortName}", rpc.dAppChainIcon, rpc.chainIconSelected, R.drawable.icon_dapp_chain_polygon, R.drawable.icon_dapp_chain_polygon_selected))
                    }
                }
                42161  -> {
                    if (isVisitor) {
                        dAppChains.add(
                            DAppChainBean(
                                "${rpc.shortName}",
                                "",
                                "",
                                R.drawable.icon_dapp_chain_arbitrum,
                                R.drawable.icon_arb_network_logo
                            )
                        )
                    } else {
                        dAppChains.add(DAppChainBean("${rpc.shortName}", rpc.dAppChainIcon, rpc.chainIconSelected ,R.drawable.icon_dapp_chain_arbitrum, R.drawable.icon_dapp_chain_arbitrum_selected))
                    }
                }
                8453 -> {
                    if (isVisitor) {
                        dAppChains.add(
                            DAppChainBean(
                                "${rpc.shortName}",
                                "",
                                "",
                                R.drawable.icon_dapp_chain_base,
                                R.drawable.icon_base_network_logo
                            )
                        )
                    } else {
                        dAppChains.add(DAppChainBean("${rpc.shortName}", rpc.dAppChainIcon, rpc.chainIconSelected ,R.drawable.icon_dapp_chain_base, R.drawable.icon_dapp_chain_base_selected))
                    }
                }
                else -> dAppChains.add(DAppChainBean("${rpc.shortName}", rpc.dAppChainIcon, rpc.chainIconSelected, R.drawable.icon_dapp_chain_default, R.drawable.icon_dapp_chain_default))
            }
        }

        // The check after the loop makes Solana appear in every result, even when no network with
        // chainId 19998 is stored.
        if(!dAppChains.contains(solana)){
            dAppChains.add(solana)
        }

        // The database reads above run directly in the caller's context, and the continuation is
        // resumed once with the finished list.
        continuation.resume(dAppChains)
    }

    /**
     * The callback gets the matching beans in the order getDAppChains returns them, and may get an
     * empty list.
     */
    fun parseChains(chains: String, isVisitor: Boolean = false, callBack: (ArrayList<DAppChainBean>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val list = ArrayList<DAppChainBean>()
            // 钱包 Avalanche 返回的是 Avax
            val chainNames = chains.replace("avalanche", "avax")
            val chainList = getDAppChains(isVisitor)
            for (c in chainList) {
                // This is a substring test that ignores case, so for chains "ethereum,bsc" a bean
                // named "eth" also matches, since "eth" occurs inside "ethereum".
                if (c.name.isNotEmpty() && chainNames.contains(c.name, ignoreCase = true)) {
                    list.add(c)
                }
            }
            // The result goes to the main dispatcher so the callback can update views.
            CoroutineScope(Dispatchers.Main).launch {
                callBack(list)
            }
        }
    }
}
