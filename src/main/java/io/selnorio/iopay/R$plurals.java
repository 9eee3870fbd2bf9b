/*
 * Holds the single plurals resource ID as a reassignable static int.
 */
package io.selnorio.iopay;

public final class R$plurals {
   public static int day_num = 2131820544;

   private R$plurals() {
   }
}
