/*
 * Holds two consecutive mipmap resource IDs in a class that cannot be instantiated.
 */
package io.selnorio.iopay;

public final class R$mipmap {
   public static int ic_app_logo = 2131755008;
   public static int ic_app_logo_r = 2131755009;

   private R$mipmap() {
   }
}
