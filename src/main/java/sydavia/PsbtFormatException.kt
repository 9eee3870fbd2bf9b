/*
 * Message-only IllegalArgumentException subtype; handlers for IllegalArgumentException also
 * receive it.
 */
package sydavia

class PsbtFormatException(message: String) : IllegalArgumentException(message)
