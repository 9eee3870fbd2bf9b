/*
 * Maps attribute names to int resource ids in ascending declaration order, from 2130968642 for
 * background to 2130969833 for unselectedIcon. The fields are static and not final, so they are
 * not compile-time constants: each read loads the current value at run time.
 */
package io.selnorio.iopay;

public final class R$attr {
    private R$attr() {}

    /**
     * Attr ids lie between 2130968642 and 2130969833, a range that none of R$anim, R$animator,
     * R$array, R$color, R$dimen or R$font uses; R$color, for instance, starts at 2131099675.
     */
    public static int background = 2130968642;
    public static int caption = 2130968744;
    public static int civ_border_color = 2130968793;
    public static int civ_border_overlay = 2130968794;
    public static int civ_border_width = 2130968795;
    public static int civ_circle_background_color = 2130968796;
    public static int customTextStyle = 2130968941;
    public static int errorBackground = 2130969012;
    public static int etHint = 2130969021;
    public static int height = 2130969114;
    public static int hint = 2130969124;
    public static int hintColor = 2130969126;
    public static int inputBackground = 2130969155;
    public static int inputType = 2130969156;
    /**
     * The six io-prefixed entries take the consecutive ids 2130969158 to 2130969163.
     */
    public static int ioIndicatorCount = 2130969158;
    public static int ioIndicatorHeight = 2130969159;
    public static int ioIndicatorPadding = 2130969160;
    public static int ioIndicatorWidth = 2130969161;
    public static int ioSelectedIndicatorDrawable = 2130969162;
    public static int ioUnselectedIndicatorDrawable = 2130969163;
    public static int layout = 2130969207;
    public static int length = 2130969284;
    public static int lineColor = 2130969289;
    public static int lineOrientation = 2130969291;
    /**
     * paddingEnd (2130969483) and paddingStart (2130969486) differ by three, so even paired names
     * do not sit one apart.
     */
    public static int paddingEnd = 2130969483;
    public static int paddingStart = 2130969486;
    public static int secondaryTextColor = 2130969560;
    public static int secondaryTextFont = 2130969561;
    public static int secondaryTextSize = 2130969562;
    public static int selectedIcon = 2130969566;
    public static int textColor = 2130969738;
    public static int textSize = 2130969751;
    public static int textType = 2130969753;
    public static int title = 2130969783;
    public static int unselectedIcon = 2130969833;
}
