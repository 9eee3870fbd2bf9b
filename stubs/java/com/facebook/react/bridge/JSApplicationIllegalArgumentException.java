// Stand-in for React Native's JSApplicationIllegalArgumentException: JS passed a wrong argument.
package com.facebook.react.bridge;

public class JSApplicationIllegalArgumentException extends RuntimeException {
    public JSApplicationIllegalArgumentException(String detailMessage) {
        super(detailMessage);
    }
}
