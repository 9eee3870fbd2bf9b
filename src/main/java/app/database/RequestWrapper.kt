package app.database

import java.io.Serializable

/**
 * request wrapper
 */
data class RequestWrapper<T>(private val signature:String, val data:T):Serializable{
}
