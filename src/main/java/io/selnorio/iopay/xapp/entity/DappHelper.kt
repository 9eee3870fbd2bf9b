/*
 * Groups kotlinx-serializable payload classes, each carrying a reqId and a type string, with
 * constant string tables for handler and action names.
 */
package io.selnorio.iopay.xapp.entity

import kotlinx.serialization.Serializable

object DappHelper {
    /**
     * Unlike the other two payloads, envelop is non-null here, so decoding input that lacks it
     * fails.
     */
    @Serializable
    data class WebData(
        val reqId: Int,
        val envelop: String,
        val type: String
    )

    @Serializable
    data class WebLoginData(val reqId:Int, val type: String)

    @Serializable
    data class SignWebData(val reqId:Int, val message:String?, val type: String)

    object HanderMethod {
        const val GET_ACCOUNTS = "GET_ACCOUNTS"
        const val SIGN = "SIGN"
        const val SIGN_AND_SEND = "SIGN_AND_SEND"
        const val GET_ACCOUNTS_WITH_DEVICE = "GET_ACCOUNTS_WITH_DEVICE"
    }

    object ActionMethod {
        const val LOGIN = "login"
        const val CLAIM = "claim"
        const val WITHDRAW = "withdraw"
        const val DEPOSIT_N2E = "deposit"
        const val RESTAKE = "restake"
        /**
         * NATIVE_STAKING maps to "createPygg", so matching is on that string, not the constant's
         * name.
         */
        const val NATIVE_STAKING = "createPygg"
        const val TRANSFER = "transfer"
        const val REVOTE = "revote"
        const val UNSTAKE = "unstake"
        const val BID = "bid"
    }
}
