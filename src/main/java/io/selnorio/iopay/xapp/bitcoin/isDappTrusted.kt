/*
 * Looks up the trusted-dapp table for this address and host; any matching row means trusted.
 */
package io.selnorio.iopay.xapp.bitcoin

import io.selnorio.iopay.data.db.AppDatabase

/**
 * dapp是否是信任的dapp
 */
fun BitcoinDappBridge.isDappTrusted(address: String, host: String): Boolean {
    return AppDatabase
        .getInstance(context)
        .trustDapp()
        .queryTrustDApp(address, host) != null
}
