/*
 * Serializable header value with avatar and name strings, an isNft flag and an optional
 * placeholder Int, compared on all four fields.
 */
package app.wallet.data

import java.io.Serializable

class ExtraHead(
    val avatar: String,
    val name: String,
    val isNft: Boolean,
    val placeholder: Int? = null,
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtraHead) return false

        if (avatar != other.avatar) return false
        if (name != other.name) return false
        if (isNft != other.isNft) return false
        // A null placeholder differs from any set one, while two nulls are equal.
        if (placeholder != other.placeholder) return false

        return true
    }

    override fun hashCode(): Int {
        var result = avatar.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + isNft.hashCode()
        // A null placeholder hashes like a placeholder of 0, which is allowed because equals still
        // tells the two apart.
        result = 31 * result + (placeholder ?: 0)
        return result
    }

    override fun toString(): String {
        return "ExtraHead(avatar=$avatar, name=$name, isNft=$isNft, placeholder=$placeholder)"
    }
}
