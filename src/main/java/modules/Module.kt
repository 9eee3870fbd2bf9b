package modules

import kotlin.reflect.KClass

// A group of definitions: how to make an instance of each type.
class Module {
    val definitions = mutableMapOf<KClass<*>, () -> Any>()
}
