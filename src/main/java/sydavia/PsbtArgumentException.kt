/*
 * Message-only IllegalArgumentException subtype, so IllegalArgumentException handlers also catch
 * it.
 */
package sydavia

class PsbtArgumentException(message: String) : IllegalArgumentException(message)
