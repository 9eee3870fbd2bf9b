/*
 * Declares a single suspending call that produces a String value.
 */
package app.chain

interface AsyncValueSource {
    suspend fun fetchAsync(): String
}
