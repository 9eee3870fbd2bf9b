/*
 * Builds once a set of top-level class ids, one per number primitive type followed by String,
 * Boolean and Enum, kept in that insertion order by a LinkedHashSet. classIds and
 * numberClassIdsSet both return this same set.
 */
package builtins

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.ClassId

object NumberClassIds {
    // Class ids of the number types and three further names.
    private val numberClassIds: Set<ClassId> =
        PrimitiveType.NUMBER_TYPES.map { type ->
            StandardNames.getPrimitiveFqName(type)
        }
            .plus(StandardNames.FqNames.string.toSafe())
            .plus(StandardNames.FqNames._boolean.toSafe())
            .plus(StandardNames.FqNames._enum.toSafe())
            .mapTo(LinkedHashSet()) { name ->
                ClassId.topLevel(name)
            }

    val classIds: Set<ClassId>
        get() = NumberClassIds.numberClassIds

    val numberClassIdsSet: Set<ClassId>
        get() = NumberClassIds.numberClassIds
}
