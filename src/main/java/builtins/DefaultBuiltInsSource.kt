/*
 * Refines BuiltInsSource without declaring any members of its own.
 */
package builtins

interface DefaultBuiltInsSource : BuiltInsSource
