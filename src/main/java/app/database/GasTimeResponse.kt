/*
 * Serializable reply carrying status, message and a string data payload.
 */
package app.database

import java.io.Serializable

data class GasTimeResponse(
    private val message: String,
    val data: String,
    private val status: String
):Serializable {

}
