// Stand-in for React Native's list-backed JavaOnlyArray.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

/** A WritableArray that keeps its values in a Java list. */
public final class JavaOnlyArray implements WritableArray {
    private final List<Object> values = new ArrayList<>();

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public ReadableMap getMap(int index) {
        return (ReadableMap) values.get(index);
    }

    @Override
    public double getDouble(int index) {
        return ((Number) values.get(index)).doubleValue();
    }

    @Override
    public void pushDouble(double value) {
        values.add(value);
    }
}
