/*
 * Toggles the current wallet's like flag for one token. The per-wallet cache row is read or newly
 * created, its likeStatus is flipped and written back with insertOrReplace, and then
 * FavoriteOrDislikeErc20Event is posted for listeners.
 */
package io.selnorio.iopay.token

import org.greenrobot.eventbus.EventBus
import app.model.FavoriteOrDislikeErc20Event
import com.blankj.utilcode.util.Utils
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.TokenCacheEntry
import io.selnorio.iopay.data.db.TokenEntry

/**
 * 从数据库读取/创建 TokenCacheEntry，切换 likeStatus（喜欢/不喜欢），保存后发布 FavoriteOrDislikeErc20Event。
 */
internal suspend fun TokenListViewModel.likeTokenTask(updateToken: TokenEntry) {
    val db = AppDatabase.getInstance(Utils.getApp())
    var token = db.tokenCacheDao().queryByAddress(UserStore.walletAddress, updateToken.chainId, updateToken.address)
    if (token == null) {
        token = TokenCacheEntry(UserStore.walletAddress, updateToken.chainId, updateToken.address)
    }

    // Only 1 becomes 2; any other value, including whatever a new row starts with, becomes 1.
    if (token.likeStatus == 1) {
        token.likeStatus = 2
    } else {
        token.likeStatus = 1
    }
    db.tokenCacheDao().insertOrReplace(token)
    EventBus.getDefault().post(FavoriteOrDislikeErc20Event())
}
