// Stand-in for the chain SDK's keystore.CipherException (written from the app's callers): a wrong password or bad keystore.
package com.github.elnelin.antenna.keystore;

public class CipherException extends Exception {
    public CipherException(String message, Throwable cause) {
        super(message, cause);
    }
}
