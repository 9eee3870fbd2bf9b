package app.net.error

/**
 * Error message exception.
 *
 * @param message An error message
 */
class ErrorMessageException(message: String) : AppException(message)
