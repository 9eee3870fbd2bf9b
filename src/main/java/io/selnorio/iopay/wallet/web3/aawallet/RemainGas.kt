package io.selnorio.iopay.wallet.web3.aawallet

import org.web3j.protocol.core.Response

/** The paymaster's answer to pm_gasRemain: how much sponsored gas the account has left. */
class RemainGas {
    var remain: String? = null
}

class RemainGasResponse : Response<RemainGas>()
