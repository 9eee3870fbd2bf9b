package builtins

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor

/**
 * Declares no members beyond those inherited from PackageFragmentDescriptor.
 */
interface BuiltInsSource : PackageFragmentDescriptor
