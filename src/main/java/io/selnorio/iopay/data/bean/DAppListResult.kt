/*
 * Wraps a nullable list of DAppListQuery.Dapp_list_latest_v2 items; callers must handle a null
 * list.
 */
package io.selnorio.iopay.data.bean

import io.selnorio.api.DAppListQuery

data class DAppListResult(
    val dapp_list_latest_v2: List<DAppListQuery.Dapp_list_latest_v2>?
)
