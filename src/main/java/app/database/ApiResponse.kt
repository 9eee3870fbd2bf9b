package app.database

import java.io.Serializable

/**
 * api response
 */
class ApiResponse<T>(private val error: ErrorResult?, val result: TypedResponse<T>?):Serializable {
}
