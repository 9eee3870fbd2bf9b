/*
 * Maps seven font names to the consecutive ids 2131296256 to 2131296262; the private constructor
 * leaves static field access as the only use.
 */
package io.selnorio.iopay;

public final class R$font {
    private R$font() {}
    public static int roboto_bold = 2131296256;
    public static int roboto_font = 2131296257;
    public static int roboto_medium = 2131296258;
    public static int roboto_regular = 2131296259;
    public static int space_grotesk_bold = 2131296260;
    public static int space_grotesk_light = 2131296261;
    public static int space_grotesk_regular = 2131296262;
}
