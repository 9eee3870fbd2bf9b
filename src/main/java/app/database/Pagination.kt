/*
 * One serializable page of BitcoinNft items with page number, size and total count.
 */
package app.database

import java.io.Serializable

data class Pagination( val data: List<BitcoinNft>, val page: Int, val size: Int, val total: Int ):Serializable {

}
