/*
 * Input errors whose messages start with "Invalid input: "; the character subclass adds the
 * character in braces and its index.
 */
package app.validation

sealed class InvalidInputException(message: String) : IllegalArgumentException("Invalid input: $message") {
    class InvalidCharacterException(private val character: Char, private val position: Int) :
        InvalidInputException("Invalid character {$character} at index $position")
}
