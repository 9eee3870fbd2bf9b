/*
 * Defines a closed set of session errors, each carrying a human-readable message. Most cases are
 * singleton objects with fixed text; ReasonError and MessageError are classes that take their
 * message from the caller. Because the class is sealed, a when over SessionError can be exhaustive
 * without an else branch.
 */
package session.errors

sealed class SessionError(val message: String) {
    object EmptyNamespacesError : SessionError("Session namespaces MUST not be empty")
    object EmptyEventError : SessionError("Event name and data fields cannot be empty. ChainId must be CAIP-2 compliant")
    object ExtendTimeError : SessionError("Extend time is out of range")
    object InvalidPropertiesError : SessionError("Invalid Session Properties requested")
    object EmptyRequestError : SessionError("Request topic, method and params fields cannot be empty. ChainId must be CAIP-2 compliant")
    object UnauthorizedEventError : SessionError("Unauthorized event is not authorized for given chain")
    object UnauthorizedMethodError : SessionError("Unauthorized method is not authorized for given chain")
    /**
     * Holds caller-supplied text, so each use creates a new instance, and instances are compared
     * by reference rather than by message.
     */
    class ReasonError(_message: String) : SessionError(_message)
    object InvalidNamespaceIdError : SessionError("Invalid namespace id format")
    object RequiredNamespacesError : SessionError("All required namespaces must be approved")
    class MessageError(_message: String) : SessionError(_message)
    object UnapprovedEventsError : SessionError("All events must be approved: not all events are approved")
    object UnapprovedMethodsError : SessionError("All required namespaces must be approved: not all methods are approved")
}
