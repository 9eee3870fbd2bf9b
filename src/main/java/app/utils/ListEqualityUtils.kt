/*
 * Compares two nullable lists element by element with equals. Two nulls count as equal, and
 * exactly one null counts as different.
 */
package app.utils

fun <T> List<T>?.listsEqual(other: List<T>?): Boolean {
    if (this == null && other == null) return true
    if (this == null || other == null) return false
    if (this.size != other.size) return false
    for (i in this.indices) {
        if (this[i] != other[i]) return false
    }
    return true
}

object ListEqualityUtils {
    fun <T> listsEqual(a: List<T>?, b: List<T>?): Boolean = a.listsEqual(b)
}
