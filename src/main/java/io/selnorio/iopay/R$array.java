/*
 * Holds one array resource id, transfer_type, as a non-final static int with value 2130903040.
 */
package io.selnorio.iopay;

public final class R$array {
    private R$array() {}
    public static int transfer_type = 2130903040;
}
