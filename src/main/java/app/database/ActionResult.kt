/*
 * Describes one action record in which every field is a nullable String defaulting to null, so
 * amount, gasFee and timestamp need parsing before any arithmetic or comparison.
 */
package app.database

data class ActionResult(
                var actHash: String? = null,
                var actType: String? = null,
                var sender: String? = null,
                var recipient: String? = null,
                var contract: String? = null,
                var amount: String? = null,
                var timestamp: String? = null,
                var gasFee: String? = null)
