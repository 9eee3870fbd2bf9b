/*
 * Merges two maps of namespace proposals keyed by namespace. Keys present in both get their
 * chains, methods and events combined. unionLists keeps the first list's order and appends only
 * the unseen items from the second list.
 */
package app.engine.merge

import com.valtatix.sign.engine.model.EngineDO

internal object EngineMerger {

    fun mergeMaps(
        incoming: Map<String, EngineDO.Namespace.Proposal>?,
        existing: Map<String, EngineDO.Namespace.Proposal>?
    ): Map<String, EngineDO.Namespace.Proposal>? {
        val result = existing?.toMutableMap() ?: mutableMapOf()
        incoming?.forEach { (key, value) ->
            val existingValue = result[key]
            if (existingValue != null) {
                val mergedA = unionLists(value.chains, existingValue.chains)
                val mergedC = (value.methods + existingValue.methods).distinct()
                val mergedB = (value.events + existingValue.events).distinct()
                result[key] = EngineDO.Namespace.Proposal(mergedA, mergedC, mergedB)
            } else {
                result[key] = value
            }
        }
        // An empty result becomes null rather than an empty map, so two null or empty inputs give
        // null.
        return if (result.isEmpty()) null else result
    }

    fun unionLists(first: List<String>?, second: List<String>?): List<String> {
        val result = mutableListOf<String>()
        first?.let { result.addAll(it) }
        // Duplicates already inside the first list are kept; only the second list's items are
        // checked against the result.
        second?.forEach { if (!result.contains(it)) result.add(it) }
        return result
    }
}
