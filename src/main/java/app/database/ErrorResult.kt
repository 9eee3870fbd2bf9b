/*
 * Serializable error code and message, printed as Error(code=..., message=...).
 */
package app.database

import java.io.Serializable

data class ErrorResult(private val code:Int,private val message:String):Serializable {
    override fun toString(): String = "Error(code=$code, message=$message)"
}
