package app.database

import java.io.Serializable

/**
 * Only fastestFee, halfHourFee and hourFee are readable. economyFee and minimumFee stay private.
 */
data class BitcoinFee(private val economyFee: Int, val fastestFee: Int, val halfHourFee: Int, val hourFee: Int,
    private val minimumFee: Int
    ) : Serializable
