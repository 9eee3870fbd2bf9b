// Stand-in for React Native's Arguments: turns Java values (Bundle, Map, List, arrays) into JS maps and arrays.
package com.facebook.react.bridge;

import android.os.Bundle;
import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

/**
 * Converts Java values into Java-held JavaOnlyMap and WritableNativeArray objects, storing every
 * Number as a Double and a Character as a String; in React Native, createMap and fromBundle give
 * native-backed maps, whereas here nothing crosses a native bridge and the toJS, toJava and typeOf
 * helpers exist only in this stub.
 */
public final class Arguments {
    private Arguments() {
    }

    public static WritableMap createMap() {
        return new JavaOnlyMap();
    }

    public static WritableMap fromBundle(Bundle bundle) {
        JavaOnlyMap map = new JavaOnlyMap();
        for (String key : bundle.keySet()) map.values.put(key, toJS(bundle.get(key)));
        return map;
    }

    public static WritableMap makeNativeMap(Map<String, Object> objects) {
        JavaOnlyMap map = new JavaOnlyMap();
        if (objects != null) objects.forEach((k, v) -> map.values.put(k, toJS(v)));
        return map;
    }

    public static WritableNativeArray makeNativeArray(List<?> objects) {
        WritableNativeArray array = new WritableNativeArray();
        if (objects != null) for (Object v : objects) array.values.add(toJS(v));
        return array;
    }

    public static WritableArray fromList(List<?> list) {
        return makeNativeArray(list);
    }

    /** A Java value as JS holds it: numbers become Double, collections become maps and arrays. */
    @SuppressWarnings("unchecked")
    static Object toJS(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean
                || v instanceof ReadableMap || v instanceof ReadableArray) return v;
        if (v instanceof Number) return ((Number) v).doubleValue();
        if (v instanceof Character) return v.toString();
        if (v instanceof Bundle) return fromBundle((Bundle) v);
        if (v instanceof Map) return makeNativeMap((Map<String, Object>) v);
        if (v instanceof List) return makeNativeArray((List<?>) v);
        if (v.getClass().isArray()) {
            WritableNativeArray array = new WritableNativeArray();
            for (int i = 0; i < Array.getLength(v); i++) array.values.add(toJS(Array.get(v, i)));
            return array;
        }
        throw new IllegalArgumentException("Could not convert " + v.getClass());
    }

    /** A JS value as plain Java: maps become HashMap and arrays ArrayList, as toHashMap gives them. */
    static Object toJava(Object v) {
        if (v instanceof ReadableMap) return ((ReadableMap) v).toHashMap();
        if (v instanceof ReadableArray) return ((ReadableArray) v).toArrayList();
        return v;
    }

    static ReadableType typeOf(Object v) {
        if (v == null) return ReadableType.Null;
        if (v instanceof Boolean) return ReadableType.Boolean;
        if (v instanceof Number) return ReadableType.Number;
        if (v instanceof String) return ReadableType.String;
        if (v instanceof ReadableMap) return ReadableType.Map;
        return ReadableType.Array;
    }
}
