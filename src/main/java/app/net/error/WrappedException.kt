package app.net.error

/**
 * Wrapped error.
 */
class WrappedException(
        message: String?,
        cause: Throwable?
): AppException(message, cause)
