package builtins

import ag.i0
import fh.i0_2
import fh.p0_2
import java.util.ServiceLoader

interface BuiltInsLoader {
    fun createPackageFragmentProvider(
        storageManager: vi.n_2,
        builtInsModule: i0_2,
        classDescriptorFactories: Iterable<hh.b_2>,
        platformDependentDeclarationFilter: hh.c,
        additionalClassPartsProvider: hh.a_2,
        isFallback: Boolean
    ): p0_2

    companion object {
        private val lazyLoader: zf.l_2<BuiltInsLoader> =
            zf.m_2.b(zf.o_2.PUBLICATION) { BuiltInsLoader.loadService() }

        // Uses the first implementation found by ServiceLoader.
        private fun loadService(): BuiltInsLoader {
            // Searches with this interface's own class loader, so the thread's context loader does
            // not affect which implementations are found.
            val loader = ServiceLoader.load(BuiltInsLoader::class.java, BuiltInsLoader::class.java.classLoader)
            return loader.i0()
                ?: throw IllegalStateException(
                    "No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager"
                )
        }

        /**
         * The service lookup runs on first access, so a missing implementation throws here, not at
         * class load.
         */
        val lazyInstance: BuiltInsLoader
            get() = BuiltInsLoader.lazyLoader.value
    }
}
