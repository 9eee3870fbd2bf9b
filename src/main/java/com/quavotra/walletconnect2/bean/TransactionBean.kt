/*
 * Pairs from, to, data, value and gas strings with id, topic, name, logo and url; only those five
 * are var and reassignable, and equals follows current values.
 */
package com.quavotra.walletconnect2.bean

data class TransactionBean(
    var id: Long,
    var topic: String,
    var name: String,
    var logo: String,
    var url: String,
    val from: String,
    val to: String,
    val data: String,
    val value: String,
    val gas: String,
)
