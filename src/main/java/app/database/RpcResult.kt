/*
 * Serializable RPC code and message, printed under the RPCResult label.
 */
package app.database

import java.io.Serializable

data class RpcResult(val code:Int,private val message:String):Serializable {
    override fun toString(): String = "RPCResult(code=$code, message=$message)"
}
