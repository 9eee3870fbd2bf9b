package app.database

import java.io.Serializable

/**
 * Gas prices are held as text, so numeric comparisons need conversion first.
 */
data class GasTracker(
    val FastGasPrice: String,
    private val LastBlock: String,
    val ProposeGasPrice: String,
    val SafeGasPrice: String,
    private  val gasUsedRatio: String, val suggestBaseFee: String
):Serializable {

}
