/*
 * Wraps a single list of SubRouter entries under subRouterList.
 */
package io.selnorio.iopay.data.bean

data class DexRouter(
    val subRouterList: List<SubRouter>
)
