package startup

import app.logging.Logger
import app.logging.NoOpLogger
import modules.Module
import qualifier.Archetype
import kotlin.reflect.KClass

// The loaded definitions, their single instances and the open scopes.
class Registry {
    private var logger: Logger = NoOpLogger()
    private val definitions = mutableMapOf<KClass<*>, () -> Any>()
    private val instances = mutableMapOf<KClass<*>, Any>()
    private val scopes = mutableMapOf<String, Archetype>()

    fun logger(): Logger = logger
    fun definitions(): Collection<() -> Any> = definitions.values

    // A type defined twice fails unless [allowOverride]; [createNow] makes every instance at once.
    fun loadAll(modules: List<Module>, allowOverride: Boolean, createNow: Boolean) {
        for (module in modules) {
            for ((type, factory) in module.definitions) {
                check(allowOverride || type !in definitions) { "Definition of $type already loaded" }
                definitions[type] = factory
            }
        }
        if (createNow) definitions.keys.forEach { get(it) }
    }

    fun get(type: KClass<*>): Any = instances.getOrPut(type) {
        (definitions[type] ?: error("No definition of $type"))()
    }

    // Opens the scope [scopeId]; an id already open keeps its archetype.
    fun open(scopeId: String, archetype: Archetype, source: Any?, scopeArchetype: Archetype?): String {
        scopes.getOrPut(scopeId) { scopeArchetype ?: archetype }
        return scopeId
    }

    fun close() {
        instances.clear()
        definitions.clear()
        scopes.clear()
    }
}
