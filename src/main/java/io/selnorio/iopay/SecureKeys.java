/*
 * Loads the native library selnorio_secure when the class is initialized; the string from
 * getPrivateKey comes from that library's implementation.
 */
package io.selnorio.iopay;

public class SecureKeys {

    static {
        System.loadLibrary("selnorio_secure");
    }

    public native String getPrivateKey();
}
