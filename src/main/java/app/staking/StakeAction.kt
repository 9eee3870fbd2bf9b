package app.staking

/**
 * Immutable row model holding an integer icon, name, time text and enabled flag.
 */
data class StakeAction(
    val icon:Int,
    val name:String,
    val time:String,
    val enable:Boolean
)
