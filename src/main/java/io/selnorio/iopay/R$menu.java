/*
 * Holds the menu resource IDs as reassignable static ints: four consecutive values starting at
 * 2131689472.
 */
package io.selnorio.iopay;

public final class R$menu {
   public static int main_menu = 2131689472;
   public static int main_menu_bino = 2131689473;
   public static int visitor_menu = 2131689474;
   public static int visitor_menu_bino = 2131689475;

   private R$menu() {
   }
}
