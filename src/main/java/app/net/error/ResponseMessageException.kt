package app.net.error

/**
 * Response message exception.
 *
 * @param message An error message
 */
internal class ResponseMessageException(message: String) : AppException(message)
