/*
 * Base class holding a nullable, mutable list of global xpub entries.
 */
package sydavia

open class GlobalXpubHolder(val globalXpub: MutableList<GlobalXpub>?)
