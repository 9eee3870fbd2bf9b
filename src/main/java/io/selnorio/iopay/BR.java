/*
 * Binding variable ids for this module; only _all is defined, as 0.
 */
package io.selnorio.iopay;

public class BR {
  public static final int _all = 0;
}
