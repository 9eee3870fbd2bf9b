/*
 * Holds a single nullable result string, so callers must handle null.
 */
package app.database

import java.io.Serializable

data class ChainIdResult(
        val result: String?
) : Serializable
