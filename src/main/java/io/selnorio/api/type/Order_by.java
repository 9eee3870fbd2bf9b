/*
 * Lists the sort directions a query can send, each paired with the lowercase text used in the
 * GraphQL request. safeValueOf maps text back to a constant.
 */
package io.selnorio.api.type;

import com.apollographql.apollo.api.EnumValue;

/**
 * column ordering options (the Apollo 2 form of order_by)
 */
public enum Order_by implements EnumValue {
  ASC("asc"),

  ASC_NULLS_FIRST("asc_nulls_first"),

  ASC_NULLS_LAST("asc_nulls_last"),

  DESC("desc"),

  DESC_NULLS_FIRST("desc_nulls_first"),

  DESC_NULLS_LAST("desc_nulls_last"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Order_by(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public String getRawValue() {
    return rawValue;
  }

  /**
   * Scans values() in order and compares case-sensitively: "asc" gives ASC, while "ASC", any
   * unlisted text or null gives $UNKNOWN.
   */
  public static Order_by safeValueOf(String rawValue) {
    for (Order_by enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return Order_by.$UNKNOWN;
  }
}
