/*
 * Signals a partial-signature key/value pair that fails decoding checks.
 */
package sydavia

class InvalidPartialSigException(message: String) : IllegalArgumentException(message)
