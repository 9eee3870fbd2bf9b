package app.net.error

/**
 * Exception thrown for all socket close errors.
 *
 * @param code WebSocket status code.
 * @param reason WebSocket close reason.
 */
class WebSocketClosedException(
        private val code: Int,
        private val reason: String? = null,
        cause: Throwable? = null
) : AppException("WebSocket Closed code='$code' reason='$reason'", cause)
