/*
 * Removes one token row through the token DAO and leaves the per-wallet cache rows alone.
 */
package io.selnorio.iopay.token

import com.blankj.utilcode.util.Utils
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.TokenEntry

/**
 * 从数据库中删除一个 Token。
 */
internal suspend fun TokenListViewModel.deleteTokenTask(token: TokenEntry) {
    val db = AppDatabase.getInstance(Utils.getApp())
    db.tokenDao().delete(token)
}
