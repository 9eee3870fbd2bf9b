/*
 * Serializable gas price readings, with the fast, propose and safe prices read by Gson from
 * capitalized JSON keys.
 */
package app.database

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All values stay Strings, so callers must parse any numbers themselves.
 */
data class GasTracker(
    @SerializedName("FastGasPrice") val fastGasPrice: String,
    private val LastBlock: String,
    @SerializedName("ProposeGasPrice") val proposeGasPrice: String,
    @SerializedName("SafeGasPrice") val safeGasPrice: String,
    private  val gasUsedRatio: String, val suggestBaseFee: String
):Serializable {

}
