package startup

import android.content.Context
import platform.ScopeRegistry

// Starts the module registry once per process, when the main screen opens.
class AppInitializer private constructor() {
    private var loader: ModuleLoader? = null

    @Synchronized
    fun initialize(context: Context) {
        if (loader != null) return
        loader = ModuleLoader.create().also { ScopeRegistry.instance.start(it.getRegistry()) }
    }

    companion object {
        private val instance = AppInitializer()
        fun getInstance(): AppInitializer = instance
    }
}
