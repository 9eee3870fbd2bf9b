package app.util

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

// Chain facts the AA wallet and swap screens share.
object ChainRegistry {
    // Test networks: the IoTeX testnet, Bitcoin testnet and Solana devnet.
    val testChainIds: Collection<Int> = setOf(4690, 999, 19998)

    fun getCurrentChainId(): Int = WalletHelper.getCurrentChainId()

    // The paymaster API key comes with the remote configuration.
    fun getPaymasterKey(): String = FirebaseRemoteConfig.getInstance().getString("paymaster_key")

    // The page where an account's rewards are claimed.
    fun buildClaimUrl(address: String): String = "https://claim.example/?address=$address"
}
