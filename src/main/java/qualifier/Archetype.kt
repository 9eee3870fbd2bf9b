package qualifier

import kotlin.reflect.KClass

// Names a scope by the type that owns it.
data class Archetype(val type: KClass<*>)
