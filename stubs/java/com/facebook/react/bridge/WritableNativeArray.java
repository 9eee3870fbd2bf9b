// Stand-in for React Native's WritableNativeArray: here it is held in Java, as there is no native bridge.
package com.facebook.react.bridge;

public class WritableNativeArray extends JavaOnlyArray {
}
