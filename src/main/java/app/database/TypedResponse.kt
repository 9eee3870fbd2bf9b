/*
 * Serializable payload tagged with a type string, whose data may be null.
 */
package app.database

import java.io.Serializable

data class TypedResponse<T>(private val type: String, val data: T?):Serializable{
    override fun toString(): String = "Response(type=$type, data=$data)"
}
