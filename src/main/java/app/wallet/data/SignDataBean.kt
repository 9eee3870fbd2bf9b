/*
 * Mutable holder in which every field is nullable: a primary type name, a SignDomain and a flat
 * string-to-string message map.
 */
package app.wallet.data

import java.io.Serializable

class SignDataBean : Serializable {
    var primaryType: String? = null

    var domain: SignDomain? = null

    var message: Map<String, String>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignDataBean) return false

        if (primaryType != other.primaryType) return false
        // domain is compared through SignDomain's field-wise equals and message by map equality,
        // so entry order does not matter.
        if (domain != other.domain) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from 0 when primaryType is null, and each further null field adds 0.
        var result = primaryType?.hashCode() ?: 0
        result = 31 * result + (domain?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SignDataBean(primaryType=$primaryType, domain=$domain, message=$message)"
    }
}
