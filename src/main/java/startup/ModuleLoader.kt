/*
 * Wraps one Registry created with the loader and passes module lists to its loadAll, along with
 * the mutable autoLoad flag. A load can be timed with the monotonic clock and reported as one INFO
 * log line, and close releases the registry.
 */
package startup

import app.logging.LogLevel
import app.logging.Logger
import clock.Clock
import modules.Module
import timing.Durations

class ModuleLoader private constructor() {
    private val registry = Registry()
    var autoLoad: Boolean = true

    companion object {
        fun create(): ModuleLoader {
            return ModuleLoader()
        }
    }

    fun close() { registry.close() }

    fun getRegistry(): Registry = registry

    fun load(modules: List<Module>) {
        registry.loadAll(modules, autoLoad, false)
    }

    /**
     * Returns the same loader so calls can be chained. The count in the message is whatever
     * registry.definitions() returns after this load.
     */
    fun loadTimed(modules: List<Module>): ModuleLoader {
        val logger: Logger = registry.logger()

        // Load time is only measured and reported when INFO messages are logged
        if (logger.level <= LogLevel.INFO) {
            val instant = Clock.Monotonic.now()
            load(modules)
            val duration = Clock.Elapsed.since(instant)
            val numDefs = registry.definitions().count()
            registry.logger().log(LogLevel.INFO, "Started ${numDefs} definitions in ${Durations.toMillis(duration)} ms")
        } else load(modules)
        return this
    }
    fun loadModule(module: Module): ModuleLoader = loadTimed(listOf(module))
    fun loadModules(vararg modules: Module): ModuleLoader = loadTimed(modules.toList())
}
