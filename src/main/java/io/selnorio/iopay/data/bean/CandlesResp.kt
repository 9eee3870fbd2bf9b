/*
 * Holds a response with a nullable code and msg, plus data as rows of string lists.
 */
package io.selnorio.iopay.data.bean

data class CandlesResp (
    val code: String?,
    val msg: String?,
    val data: List<List<String>>?,
){
}
