// Stand-in for React Native's bridge ReadableMap (the real one is backed by native code).
package com.facebook.react.bridge;

import java.util.Iterator;
import java.util.Map;

/** A read-only map handed over the bridge. */
public interface ReadableMap {
    Iterator<Map.Entry<String, Object>> getEntryIterator();

    boolean hasKey(String name);

    double getDouble(String name);

    int getInt(String name);
}
