/*
 * Holds two consecutive xml resource IDs in a class that cannot be instantiated.
 */
package io.selnorio.iopay;

public final class R$xml {
   public static int network_security_config = 2132148227;
   public static int network_security_config_debug = 2132148228;

   private R$xml() {
   }
}
