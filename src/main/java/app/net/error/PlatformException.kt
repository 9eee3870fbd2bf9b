/*
 * A platform error whose cause is chained only when it is a Throwable.
 */
package app.net.error

class PlatformException(
        message: String? = null,
        private val platformCause: Any? = null
): AppException(message, platformCause as? Throwable)
