/*
 * Converts a Duration to fractional milliseconds, for example 1.5 s to 1500.0.
 */
package timing

import kotlin.time.Duration
import kotlin.time.DurationUnit

object Durations {
    fun toMillis(duration: Duration): Double = duration.toDouble(DurationUnit.MILLISECONDS)
}
