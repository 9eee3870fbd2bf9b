/*
 * Returns a KClass's name from a shared map, computing it through PlatformTools and storing it on
 * first lookup.
 */
package typenames

import platform.PlatformTools
import kotlin.reflect.KClass

// Caches resolved class names per KClass
val names = PlatformTools.newMap<KClass<*>, String>()

fun KClass<*>.nameOf(): String = names[this] ?: resolveName()

fun KClass<*>.resolveName(): String = PlatformTools.getClassName(this).also { names[this] = it }
