/*
 * Holds raw resource IDs as static ints. Values rise with the sorted names but skip 2131886084
 * between lottie_discover and lottie_market.
 */
package io.selnorio.iopay;

public final class R$raw {
   public static int iopay_icon = 2131886082;
   public static int lottie_discover = 2131886083;
   public static int lottie_market = 2131886085;
   public static int lottie_swap = 2131886086;
   public static int lottie_wallet = 2131886087;
   public static int solana = 2131886088;
   public static int trust = 2131886089;
   public static int unisat = 2131886090;

   private R$raw() {
   }
}
