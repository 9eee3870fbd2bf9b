package app.engine.merge

import com.valtatix.sign.engine.model.EngineDO

internal object EngineMerger {

    /**
     * Shared keys get all three lists merged without duplicates. Null or empty maps on both sides
     * give null, never an empty map.
     */
    fun mergeMaps(
        incoming: Map<String, EngineDO.e_2.a_2>?,
        existing: Map<String, EngineDO.e_2.a_2>?
    ): Map<String, EngineDO.e_2.a_2>? {
        val result = existing?.toMutableMap() ?: mutableMapOf()
        incoming?.forEach { (key, value) ->
            val existingValue = result[key]
            if (existingValue != null) {
                val mergedA = unionLists(value.a(), existingValue.a())
                val mergedC = (value.c() + existingValue.c()).distinct()
                val mergedB = (value.b() + existingValue.b()).distinct()
                result[key] = EngineDO.e_2.a_2(mergedA, mergedC, mergedB)
            } else {
                result[key] = value
            }
        }
        return if (result.isEmpty()) null else result
    }

    /**
     * Keeps first as is, duplicates included, then appends items of second not yet present.
     */
    fun unionLists(first: List<String>?, second: List<String>?): List<String> {
        val result = mutableListOf<String>()
        first?.let { result.addAll(it) }
        second?.forEach { if (!result.contains(it)) result.add(it) }
        return result
    }
}
