/*
 * Small helpers for concurrent maps and the JVM class names of Kotlin types.
 */
package platform

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

object PlatformTools {
    fun <K : Any, V : Any> newMap(): MutableMap<K, V> = ConcurrentHashMap()
    fun getClassName(type: KClass<*>): String = type.java.name
}
