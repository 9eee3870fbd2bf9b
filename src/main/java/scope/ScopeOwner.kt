/*
 * Owners get scope lookup from ScopeProvider and add no members of their own.
 */
package scope

interface ScopeOwner : ScopeProvider
