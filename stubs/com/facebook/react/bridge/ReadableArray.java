// Stand-in for React Native's bridge ReadableArray (the real one is backed by native code).
package com.facebook.react.bridge;

/** A read-only array handed over the bridge. */
public interface ReadableArray {
    int size();

    ReadableMap getMap(int index);

    double getDouble(int index);
}
