/*
 * One row in a gas selection list, made of a level number with fee and time text and compared on
 * all three.
 */
package app.wallet.data

class EditGasItem(
    val level: Int,
    val fee: String = "",
    var time: String = "",
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditGasItem) return false

        if (level != other.level) return false
        if (fee != other.fee) return false
        // Because time is a var, equality and the hash follow its current value and shift when it
        // is reassigned.
        if (time != other.time) return false

        return true
    }

    override fun hashCode(): Int {
        var result = level
        result = 31 * result + fee.hashCode()
        result = 31 * result + time.hashCode()
        return result
    }

    override fun toString(): String {
        return "EditGasItem(level=$level, fee=$fee, time=$time)"
    }
}
