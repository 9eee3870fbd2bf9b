/*
 * Holds an existence flag and a nullable action list; every parameter has a default, so a
 * no-argument constructor exists.
 */
package app.database

data class ActionResponse(
               var exist: Boolean = false,
               var actions: ArrayList<ActionResult>? = null)
