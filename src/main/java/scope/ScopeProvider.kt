/*
 * The default getScope fetches the holder from the ScopeRegistry singleton on every call and keeps
 * nothing itself.
 */
package scope

import platform.ScopeRegistry
import startup.Registry as ScopeHolder

interface ScopeProvider {
    fun getScope(): ScopeHolder = ScopeRegistry.instance.provide().get()
}
