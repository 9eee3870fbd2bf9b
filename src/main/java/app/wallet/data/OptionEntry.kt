/*
 * A fixed key paired with a changeable value, equal only when both strings match.
 */
package app.wallet.data

import java.io.Serializable

class OptionEntry(val key: String, var value: String) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionEntry) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // Reassigning value changes the hash, while key stays fixed.
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "OptionEntry(key=$key, value=$value)"
    }
}
