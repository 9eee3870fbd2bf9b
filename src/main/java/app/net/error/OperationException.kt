/*
 * Reports a failed operation by name and holds its payload privately.
 */
package app.net.error

class OperationException(
        operationName: String,
        private val payload: Any?
) : AppException("Operation error $operationName")
