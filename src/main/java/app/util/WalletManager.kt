package app.util

import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.data.db.Wallet

// The current wallet and network, as the wallet and network screens read them.
object WalletManager {
    fun getCurWallet(): Wallet? = GlobalState.wallet // the wallet the current-wallet lookup last found, safe on the main thread
    fun getCurrentWallet(): Wallet? = GlobalState.wallet
    fun getCurNetwork(): RPCNetwork? = WalletHelper.getCurrentNetwork()
    fun getCurrentNetwork(): RPCNetwork? = WalletHelper.getCurrentNetwork()
    fun currentNetwork(): RPCNetwork? = WalletHelper.getCurrentNetwork().also { lastNetwork = it }
    private var lastNetwork: RPCNetwork? = null
    fun getCurChainId(): Int = WalletHelper.getCurrentChainId()
    fun getChainId(): Int = WalletHelper.getCurrentChainId()
    fun currentChainId(): Int = WalletHelper.getCurrentChainId()
    fun getRpcUrl(): String = WalletHelper.getRpcUrl()

    fun isSolanaNetwork(chainId: Int): Boolean = WalletHelper.isSolanaChain(chainId)
    fun isBitcoinNetwork(chainId: Int): Boolean = WalletHelper.isBitcoinChain(chainId)

    // Makes [network] current; the switch itself posts the refresh events.
    fun switchNetwork(network: RPCNetwork, @Suppress("UNUSED_PARAMETER") notify: Boolean) = WalletHelper.switchNetwork(network)
    fun applyNetwork(network: RPCNetwork, notify: Boolean) = switchNetwork(network, notify)

    // Preset networks are immutable; the ones a user adds are not. Read on the main thread, so it takes the network
    // that currentNetwork() last read off it.
    fun isBuiltInNetwork(): Boolean = lastNetwork?.immutable == true
    // Solana and Bitcoin carry an internal chain id that is not shown.
    fun hasChainId(): Boolean = !WalletHelper.isEvmOnly()
    // Bitcoin lists BRC-20 tokens only; Solana adds a meme tab.
    fun isBrc20Only(): Boolean = WalletHelper.isBitcoinChain()
    fun isWithMeme(): Boolean = WalletHelper.isSolanaChain()
    // The wallet guide needs a wallet to point at.
    fun isGuideEnabled(): Boolean = WalletHelper.currentWallet != null

    fun persistWalletChange(wallet: Wallet) = WalletHelper.persistWalletChange(wallet)
}
