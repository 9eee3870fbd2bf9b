// Stand-in for React Native's MapBuilder: map helpers.
package com.facebook.react.common;

import java.util.HashMap;

public final class MapBuilder {
    private MapBuilder() {
    }

    public static <K, V> HashMap<K, V> newHashMap() {
        return new HashMap<>();
    }
}
