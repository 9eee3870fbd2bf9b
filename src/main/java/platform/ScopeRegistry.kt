package platform

import startup.Registry
import java.util.concurrent.atomic.AtomicReference

// Holds the registry the app started, for code that looks it up from anywhere.
class ScopeRegistry private constructor() {
    private val current = AtomicReference<Registry>()

    // Fails until a registry is started.
    fun provide(): AtomicReference<Registry> {
        checkNotNull(current.get()) { "No registry started" }
        return current
    }

    fun start(registry: Registry) = current.set(registry)

    companion object {
        val instance = ScopeRegistry()
    }
}
