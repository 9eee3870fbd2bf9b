/*
 * Maps each animation name to an int resource id; the private constructor leaves the static fields
 * as the only way in, for example R$anim.slide_in_left.
 */
package io.selnorio.iopay;

public final class R$anim {
    private R$anim() {}

    public static int anim_marquee_in = 2130771980;
    public static int anim_marquee_out = 2130771981;
    public static int animation_refresh = 2130771982;
    /**
     * Values jump from 2130771982 to 2130772000 here, so the ids ascend in declaration order but
     * are not contiguous.
     */
    public static int dialog_enter = 2130772000;
    public static int dialog_exit = 2130772001;
    public static int pop_enter_anim = 2130772022;
    public static int pop_exit_anim = 2130772023;
    public static int slide_in_left = 2130772026;
    public static int slide_in_right = 2130772027;
    public static int slide_out_bg = 2130772028;
    public static int slide_out_left = 2130772029;
}
