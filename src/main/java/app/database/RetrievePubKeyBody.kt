/*
 * Serializable request body pairing an imei with newPubKey; both fields are private.
 */
package app.database

import java.io.Serializable

data class RetrievePubKeyBody(
    private val imei: String,
    private  val newPubKey : String
) : Serializable
