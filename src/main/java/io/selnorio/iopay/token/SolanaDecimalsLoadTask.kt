/*
 * Runs once to copy decimals, and missing logos, from token_solana_decimals.json onto token rows
 * already stored under chain 19998. It waits until UserStore.loadTokenFromJson is set and then
 * sets loadSolanaTokenDecimalsFromJson, so later calls return at once.
 */
package io.selnorio.iopay.token

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.GsonUtils
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.bean.TokenListResult
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.TokenEntry
import app.util.AssetReader

/**
 * Solana SPL Token 小数位信息从 assets/token_solana_decimals.json 导入。
 */
internal suspend fun TokenListViewModel.solanaDecimalsLoadTask() {
    val loaded = UserStore.loadTokenFromJson
    val decimalsLoaded = UserStore.loadSolanaTokenDecimalsFromJson
    if (loaded && !decimalsLoaded) {
        val json = AssetReader.readAsset("token_solana_decimals.json")
        val result = GsonUtils.fromJson(json, TokenListResult::class.java)
        val cacheList = mutableListOf<TokenEntry>()
        // Tokens in the file that have no stored row are skipped, and no new rows are created.
        result.tokens?.forEach { token ->
            var tokenCache = AppDatabase.getInstance(Utils.getApp()).tokenDao().queryByAddress(19998, token.address)
            if (tokenCache != null) {
                tokenCache.decimals = token.decimals
                // A stored logo is replaced only when it is null, empty or the "empty-logo"
                // placeholder.
                if (tokenCache.logo.isNullOrEmpty() || tokenCache.logo == "empty-logo") {
                    tokenCache.logo = token.logoURI
                }
                cacheList.add(tokenCache)
            }
        }
        AppDatabase.getInstance(Utils.getApp()).tokenDao().insertOrReplace(*cacheList.toTypedArray())
        UserStore.loadSolanaTokenDecimalsFromJson = true
    }
}
