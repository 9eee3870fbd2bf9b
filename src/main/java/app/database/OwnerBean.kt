package app.database

import java.io.Serializable

/**
 * bean
 */
data class OwnerBean(val owner: String) :Serializable {

}
