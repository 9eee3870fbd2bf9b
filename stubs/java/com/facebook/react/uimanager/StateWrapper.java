// Stand-in for React Native's StateWrapper: the Fabric state of a view (none here).
package com.facebook.react.uimanager;

public interface StateWrapper {
}
