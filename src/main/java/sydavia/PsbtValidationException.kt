/*
 * Message-only IllegalArgumentException subtype, caught by any IllegalArgumentException handler.
 */
package sydavia

class PsbtValidationException(message: String) : IllegalArgumentException(message)
