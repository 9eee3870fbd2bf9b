/*
 * Abstracts creation of the package fragment provider for a built-ins module, with the
 * implementation found at run time through java.util.ServiceLoader. The companion loads it on the
 * first read of lazyInstance and caches it, so later reads return the same object.
 */
package builtins

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.AdditionalClassPartsProvider
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.ClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import java.util.ServiceLoader

interface BuiltInsLoader {
    fun createPackageFragmentProvider(
        storageManager: StorageManager,
        builtInsModule: ModuleDescriptor,
        classDescriptorFactories: Iterable<ClassDescriptorFactory>,
        platformDependentDeclarationFilter: PlatformDependentDeclarationFilter,
        additionalClassPartsProvider: AdditionalClassPartsProvider,
        isFallback: Boolean
    ): PackageFragmentProvider

    companion object {
        /**
         * PUBLICATION mode lets concurrent first reads each run loadService, but all of them see
         * the single value stored first.
         */
        private val lazyLoader: Lazy<BuiltInsLoader> =
            lazy(LazyThreadSafetyMode.PUBLICATION) { BuiltInsLoader.loadService() }

        // Uses the first implementation found by ServiceLoader.
        private fun loadService(): BuiltInsLoader {
            // Searches with this interface's own class loader, so providers must be visible to it.
            val loader = ServiceLoader.load(BuiltInsLoader::class.java, BuiltInsLoader::class.java.classLoader)
            return loader.firstOrNull()
                ?: throw IllegalStateException(
                    "No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager"
                )
        }

        /**
         * If loadService throws, nothing is cached and the next read tries again.
         */
        val lazyInstance: BuiltInsLoader
            get() = BuiltInsLoader.lazyLoader.value
    }
}
