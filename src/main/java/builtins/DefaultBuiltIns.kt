package builtins

class DefaultBuiltIns
@JvmOverloads
constructor(initialize: Boolean = true) : ch.j_2(vi.f_2("DefaultBuiltIns")) {
    init {
        // Passing false skips f(false) and leaves that setup to the caller.
        if (initialize) {
            f(false)
        }
    }

    companion object {
        // Shared instance, created on first use.
        private val lazyInstance: zf.l_2<DefaultBuiltIns> =
            zf.m_2.a { DefaultBuiltIns.createDefault() }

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
