package io.selnorio.api.type

import com.apollographql.apollo3.api.EnumType

/**
 * column ordering options
 */
enum class order_by(val rawValue: String) {
  /**
   * in the ascending order
   */
  asc("asc"),

  /**
   * in the ascending order, nulls first
   */
  asc_nulls_first("asc_nulls_first"),

  /**
   * in the ascending order, nulls last
   */
  asc_nulls_last("asc_nulls_last"),

  /**
   * in the descending order
   */
  desc("desc"),

  /**
   * in the descending order, nulls first
   */
  desc_nulls_first("desc_nulls_first"),

  /**
   * in the descending order, nulls last
   */
  desc_nulls_last("desc_nulls_last"),

  /**
   * This is the fallback for unmatched raw values; it is left out of the type list and out of
   * knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
  	/**
  	 * A new constant must be added to both this list and knownValues.
  	 */
  	val type = EnumType("order_by", listOf("asc", "asc_nulls_first", "asc_nulls_last", "desc", "desc_nulls_first", "desc_nulls_last"))

    /**
     * Returns a new array on each call, without UNKNOWN__.
     */
    fun knownValues(): Array<order_by> {
      return arrayOf(
        asc, 
        asc_nulls_first, 
        asc_nulls_last, 
        desc, 
        desc_nulls_first, 
        desc_nulls_last
      )
    }

    fun safeValueOf(rawValue: String): order_by {
      // The match is exact and case-sensitive: "ASC" or "" gives UNKNOWN__.
      return order_by.values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
