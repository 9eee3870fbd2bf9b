package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Flags read from Firebase Remote Config. */
object FirebaseRemoteParam {

    fun isSupportedAAWallet(): Boolean =
        runCatching { FirebaseRemoteConfig.getInstance().getBoolean("is_supported_aa_wallet") }.getOrDefault(false)
}
