/*
 * Tests whether a descriptor is the companion object of a class in NumberClassIds; the companion
 * of Int matches, Int itself does not.
 */
package builtins

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

fun NumberClassIds.isNumberType(classDescriptor: ClassDescriptor): Boolean {
    return DescriptorUtils.isCompanionObject(classDescriptor) &&
            this.numberClassIdsSet.contains(DescriptorUtilsKt.getClassId(classDescriptor)?.outerClassId)
}
