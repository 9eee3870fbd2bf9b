package util.arrays

/**
 * Equality checks and string forms for primitive arrays.
 */
@OptIn(ExperimentalUnsignedTypes::class)
object PrimitiveArrays {

    /**
     * Check whether two arrays are equal, or both null.
     */
    @JvmStatic
    fun shortArrayEquals(
            first: ShortArray?,
            second: ShortArray?
    ): Boolean
            {
                // True when both are null or both hold the same elements in order, so two empty
                // arrays match. False when only one side is null.
                return (first contentEquals second)
            }

    /**
     * Check whether two arrays are equal, or both null.
     */
    @JvmStatic
    fun intArrayEquals(
            first: IntArray?,
            second: IntArray?
    ): Boolean
            {
                // Same null and element-wise rules as shortArrayEquals.
                return (first contentEquals second)
            }

    /**
     * Check whether two arrays are equal, or both null.
     */
    @JvmStatic
    fun byteArrayEquals(
            first: ByteArray?,
            second: ByteArray?
    ): Boolean
            {
                return (first contentEquals second)
            }

    /**
     * Check whether two arrays are equal, or both null.
     */
    @JvmStatic
    fun longArrayEquals(
            first: LongArray?,
            second: LongArray?
    ): Boolean
            {
                return (first contentEquals second)
            }

    @JvmStatic
    fun byteArrayToString(bytes: ByteArray?)
            : String
            {
                // A null array gives the text "null" rather than throwing. The other three
                // toString methods use the same separator and brackets.
                return bytes?.let { it.asUByteArray() }?.joinToString(", ", "[", "]") ?: "null"
            }

    @JvmStatic
    fun intArrayToString(ints: IntArray?)
            : String
            {
                return ints?.let { it.asUIntArray() }?.joinToString(", ", "[", "]") ?: "null"
            }

    @JvmStatic
    fun shortArrayToString(shorts: ShortArray?)
            : String
            {
                return shorts?.let { it.asUShortArray() }?.joinToString(", ", "[", "]") ?: "null"
            }

    @JvmStatic
    fun longArrayToString(longs: LongArray?)
            : String
            {
                return longs?.let { it.asULongArray() }?.joinToString(", ", "[", "]") ?: "null"
            }
}
