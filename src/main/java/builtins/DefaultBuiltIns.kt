package builtins

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

class DefaultBuiltIns
@JvmOverloads
constructor(initialize: Boolean = true) : KotlinBuiltIns(LockBasedStorageManager("DefaultBuiltIns")) {
    init {
        // Passing false skips createBuiltInsModule(false) and leaves that setup to the caller.
        if (initialize) {
            createBuiltInsModule(false)
        }
    }

    companion object {
        // Shared instance, created on first use.
        private val lazyInstance: Lazy<DefaultBuiltIns> =
            lazy { DefaultBuiltIns.createDefault() }

        val instance: DefaultBuiltIns
            get() = DefaultBuiltIns.lazyInstance.value

        /**
         * Returns a new instance on each call, unlike instance, which is shared.
         */
        fun createDefault(): DefaultBuiltIns {
            return DefaultBuiltIns()
        }
    }
}
