package app.net.error

/**
 * Base for throwable errors
 */
open class AppException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)
