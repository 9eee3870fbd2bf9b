package clock

import kotlin.time.Duration
import kotlin.time.TimeSource

/**
 * Monotonic time marks for measuring how long something took.
 */
object Clock {
    object Monotonic {
        fun now(): TimeSource.Monotonic.ValueTimeMark = TimeSource.Monotonic.markNow()
    }

    object Elapsed {
        fun since(mark: TimeSource.Monotonic.ValueTimeMark): Duration = mark.elapsedNow()
    }
}
