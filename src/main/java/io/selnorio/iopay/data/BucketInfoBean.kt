/*
 * Plain holder of string fields, where only status and vote can change after construction.
 */
package io.selnorio.iopay.data

data class BucketInfoBean(
    val amount: String,
    val duration: String,
    val lock: String,
    var status: String,
    var vote: String,
)
