/*
 * Serializable envelope pairing a GasTracker payload with a string code and message.
 */
package app.database

import java.io.Serializable

data class GasTrackerResponse(
    private val message: String, val data: GasTracker, val code: String
):Serializable {

}
