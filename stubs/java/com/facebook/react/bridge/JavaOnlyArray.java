// Stand-in for React Native's JavaOnlyArray: a JS array held in a Java list (numbers as Double, as in JS).
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and pushes only strings and maps; React Native's JavaOnlyArray also handles numbers,
 * booleans, nested arrays and nulls.
 */
public class JavaOnlyArray implements WritableArray {
    final List<Object> values = new ArrayList<>();

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public String getString(int index) {
        return (String) values.get(index);
    }

    @Override
    public ReadableMap getMap(int index) {
        return (ReadableMap) values.get(index);
    }

    @Override
    public ArrayList<Object> toArrayList() {
        ArrayList<Object> list = new ArrayList<>();
        for (Object v : values) list.add(Arguments.toJava(v));
        return list;
    }

    @Override
    public void pushString(String value) {
        values.add(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JavaOnlyArray && values.equals(((JavaOnlyArray) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
