/*
 * Same shape as ActionResponse, except that the action list sits under xrc721.
 */
package app.database

data class ActionXRC721Response(
    var exist: Boolean = false,
    var xrc721: ArrayList<ActionResult>? = null)
