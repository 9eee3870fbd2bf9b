/*
 * Opens a scope on the owner's holder. By default the scope id is the class name plus "@" and the
 * hash code, and the scope is typed by the owner's class.
 */
package scope

import qualifier.Archetype
import typenames.nameOf

fun <T : ScopeOwner> T.openScope(
    scopeId: String = defaultScopeId(),
    source: Any? = null,
    scopeArchetype: Archetype? = null
) = getScope().open(scopeId, archetypeOf(), source, scopeArchetype)

fun <T : Any> T.defaultScopeId(): String {
    return this::class.nameOf() + "@" + hashCode()
}

fun <T : Any> T.archetypeOf() = Archetype(this::class)
