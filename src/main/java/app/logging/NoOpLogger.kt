/*
 * Swallows every message, as write does nothing and the level is NONE.
 */
package app.logging

class NoOpLogger : Logger(LogLevel.NONE) {
    override fun write(level: LogLevel, msg: String) {
        // no-op
    }
}
