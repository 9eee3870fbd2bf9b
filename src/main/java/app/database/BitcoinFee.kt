/*
 * Fee tiers as Long; only fastestFee, halfHourFee and hourFee can be read from outside the class.
 */
package app.database

import java.io.Serializable

data class BitcoinFee(private val economyFee: Long, val fastestFee: Long, val halfHourFee: Long, val hourFee: Long,
    private val minimumFee: Long
    ) : Serializable
