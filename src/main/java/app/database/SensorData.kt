/*
 * Serializable reading of imei, snr, coordinates as strings, random and a Long timestamp; every
 * field is private.
 */
package app.database

import java.io.Serializable

data class SensorData(
    private val imei: String,
    private val snr: Int,
    private val latitude: String,
    private val longitude: String,
    private val random: String,
    private val timestamp: Long
) : Serializable
