package app.logging

/**
 * level is a var, so changing it alters filtering from the next log call onward.
 */
abstract class Logger(var level: LogLevel) {
    abstract fun write(level: LogLevel, msg: String)

    fun debug(msg: String) {
        log(LogLevel.DEBUG, msg)
    }

    fun error(msg: String) {
        log(LogLevel.ERROR, msg)
    }

    fun info(msg: String) {
        log(LogLevel.INFO, msg)
    }

    // Writes the message only when its level is at or above the configured level.
    fun log(lvl: LogLevel, msg: String) {
        if (level <= lvl) write(lvl, msg)
    }

    fun warning(msg: String) {
        log(LogLevel.WARNING, msg)
    }
}
