/*
 * Decode failures, raised as an IllegalArgumentException that carries only a message.
 */
package sydavia

class DecodeException(message: String) : IllegalArgumentException(message)
