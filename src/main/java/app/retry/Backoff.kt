/*
 * Declares whether to back off and how long to wait for a given retry count.
 */
package app.retry

interface Backoff {
    val shouldBackoff: Boolean
    fun backoffDurationMillisAt(retryCount: Int): Long
}
