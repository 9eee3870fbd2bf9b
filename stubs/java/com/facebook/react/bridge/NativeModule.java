// Stand-in for React Native's NativeModule (no JS engine here): a native object that JS reaches by its name.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
