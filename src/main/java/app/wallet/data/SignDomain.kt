/*
 * Mutable value with nullable name, version and verifyingContract strings, with equality and
 * hashing over all three so that SignDataBean compares domains by content.
 */
package app.wallet.data

import java.io.Serializable

class SignDomain : Serializable {
    var name: String? = null
    var version: String? = null
    var verifyingContract: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignDomain) return false

        // String comparison is exact, so contract values that differ only in letter case compare
        // unequal.
        if (name != other.name) return false
        if (version != other.version) return false
        if (verifyingContract != other.verifyingContract) return false

        return true
    }

    override fun hashCode(): Int {
        // A default instance with all three fields null hashes to 0, because 31 times 0 plus 0
        // stays 0.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (verifyingContract?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SignDomain(name=$name, version=$version, verifyingContract=$verifyingContract)"
    }
}
