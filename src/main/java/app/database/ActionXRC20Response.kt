/*
 * Same shape as ActionResponse, except that the action list sits under xrc20.
 */
package app.database

data class ActionXRC20Response(
                var exist: Boolean = false,
                var xrc20: ArrayList<ActionResult>? = null)
