package app.logging

// Ordered from most to least verbose; NONE logs nothing.
enum class LogLevel { DEBUG, INFO, WARNING, ERROR, NONE }
