/*
 * Holds a single animator resource id, 2130837504, in a non-final static field that any code can
 * read or reassign.
 */
package io.selnorio.iopay;

public final class R$animator {
    private R$animator() {}
    public static int bottom_prompt_chip_enter = 2130837504;
}
