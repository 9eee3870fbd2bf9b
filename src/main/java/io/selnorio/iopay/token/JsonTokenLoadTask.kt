/*
 * Seeds one chain's token table from the bundled asset token_<chainId>.json. The asset is parsed
 * as a list of SourceToken, stored through saveTokenList, and the loaded count is logged.
 */
package io.selnorio.iopay.token

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import io.selnorio.iopay.data.bean.SourceToken
import app.util.AssetReader

/**
 * JsonTokenLoadTask：某些链的 Token 列表数据通过本地 JSON 预置。
 * 该任务读取对应链的 JSON 并入库。
 */
internal suspend fun TokenListViewModel.jsonTokenLoadTask(chainId: Int) {
    val json = AssetReader.readAsset("token_$chainId.json")
    val list: List<SourceToken> = GsonUtils.fromJson(json, GsonUtils.getListType(SourceToken::class.java))
    saveTokenList(chainId, list)
    LogUtils.d("loadTokenFromJson", "load:$chainId:${list.size}")
}
