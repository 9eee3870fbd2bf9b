/*
 * Saves a user-added token for the current wallet and chain into two tables: a shared token row
 * keyed by chain and hex address, and a per-wallet cache row keyed by wallet, chain and the raw
 * contract string. The work runs in a new IO coroutine per call, so the function returns
 * immediately. The save is skipped when the cache already holds the same balance and decimals. Two
 * EventBus events are posted only after both rows are written, so listeners see persisted data.
 */
package app.token

import org.greenrobot.eventbus.EventBus
import app.model.FavoriteOrDislikeErc20Event
import app.model.TokenSearchEvent
import rc.Analytics as FirebaseLogger
import app.util.WalletHelper
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.TimeUtils
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.TokenCacheEntry
import io.selnorio.iopay.data.db.TokenEntry
import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object CustomTokenSaver {
/**
 * 自定义代币的入库入口。
 *
 * 逻辑：
 * 1. 参数为空白直接忽略
 * 2. 用当前钱包地址查：
 *    - [TokenEntry]（按 chainId + tokenAddress）
 *    - [TokenCacheEntry]（按 userAddress + chainId + tokenAddress）
 * 3. 如果缓存存在且余额/小数都没变化，直接返回
 * 4. 否则 upsert [TokenEntry]：已有则"symbol 为空时补上"+ 更新 decimals；没有则新建
 * 5. upsert [TokenCacheEntry]（新建或更新 likeStatus/balance/pubkey）
 * 6. 发 [FavoriteOrDislikeErc20Event] + [TokenSearchEvent]，打点后执行回调
 *
 * @param contract     合约地址
 * @param pubkey       公钥
 * @param symbol       代币符号
 * @param decimals     小数位（字符串）
 * @param name         代币名称
 * @param amount       余额字符串
 * @param onTokenSaved 入库完成后的回调（在 IO 线程执行）。
 *                     **不会在已有未变化短路时触发**。
 */
fun insertCustomToken(
    contract: String,
    pubkey: String,
    symbol: String,
    decimals: String,
    name: String,
    amount: String,
    onTokenSaved: (() -> Unit)? = null
) {
    // amount and pubkey are not checked, so a blank balance or key can be stored.
    if (contract.isBlank()
        || name.isBlank()
        || symbol.isBlank()
        || decimals.isBlank()) return

    // Each call starts its own scope. The handler logs any exception; a failed save does not
    // run onTokenSaved.
    CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, e ->
        Log.e("CustomTokenSaver", "insertCustomToken failed", e)
    }).launch {
        // With no current wallet the coroutine ends silently, and onTokenSaved is not called.
        val wallet = WalletHelper.getCurrentWallet() ?: return@launch
        // The cache lookup and cache row use this raw string, while the TokenEntry uses the
        // converted hex form of the same contract.
        val address = contract
        val currentChainId = WalletHelper.getCurrentChainId()

        // 转换合约地址后再查 TokenEntry
        val tokenAddress = WalletHelper.toHexAddress(address)

        // 1. 查当前链上是否已存在这枚代币（按 chainId + tokenAddress）
        var tokenEntry = AppDatabase.getInstance(Utils.getApp()).tokenDao()
            .queryByAddress(currentChainId, tokenAddress)

        // 2. 查当前钱包的代币缓存
        val cached = AppDatabase.getInstance(Utils.getApp()).tokenCacheDao()
            .queryByAddress(wallet.address, currentChainId, address)

        // A missing TokenEntry turns the left side into "null", so it normally forces a save. The
        // comparison is textual: a stored 18 against an input "018" does not match, and the save
        // proceeds.
        if (cached != null
            && cached.balance == amount
            && tokenEntry?.decimals.toString() == decimals
        ) return@launch

        // 已有缓存时沿用原收藏状态，为 0 则置为 1
        val likeStatus = if (cached == null) 1 else (if (cached.likeStatus == 0) 1 else cached.likeStatus)

        // 3. 先维护 TokenEntry（已有则更新，没有则新建）
        if (tokenEntry == null) {
            // The id is the current time in milliseconds as text.
            tokenEntry = TokenEntry(
                id = System.currentTimeMillis().toString(),
                chainId = currentChainId,
                address = tokenAddress,
                name = name,
                symbol = symbol,
                decimals = decimals.toIntOrNull() ?: 0,
                "",
                "0",
                "",
                false,
                "",
                true,
                updateTime = TimeUtils.getNowMills().toString()
            )
        } else {
            // An existing name and a non-empty symbol are kept. Only decimals are always
            // overwritten.
            if (tokenEntry.symbol.isEmpty()) tokenEntry.symbol = symbol
            tokenEntry.decimals = decimals.toIntOrNull() ?: 18
        }
        AppDatabase.getInstance(Utils.getApp()).tokenDao().insertOrReplace(tokenEntry)

        // 4. 再维护 TokenCacheEntry
        //    已存在时仍然要 upsert：likeStatus 为 0 时置 1，并更新公钥和余额
        if (cached == null) {
            AppDatabase.getInstance(Utils.getApp()).tokenCacheDao().insertOrReplace(
                TokenCacheEntry(
                    walletAddress = wallet.address,
                    chainId = currentChainId,
                    address = address,
                    balance = amount,
                    likeStatus = 1,
                    pubkey = pubkey
                )
            )
        } else {
            // The fetched row is mutated in place and written back with the computed likeStatus.
            cached.apply {
                this.likeStatus = likeStatus
                this.pubkey = pubkey
                this.balance = amount
            }
            AppDatabase.getInstance(Utils.getApp()).tokenCacheDao().insertOrReplace(cached)
        }

        EventBus.getDefault().post(FavoriteOrDislikeErc20Event())
        EventBus.getDefault().post(TokenSearchEvent())

        // Logged only on the path where both rows were written.
        FirebaseLogger.logEvent("action_custom_token_click_save")
        // 调用方收尾
        onTokenSaved?.invoke()
    }
}
}
