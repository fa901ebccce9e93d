// Stand-in for React Native's bridge WritableArray (the real one is backed by native code).
package com.facebook.react.bridge;

/** An array that Java fills for the JavaScript side. */
public interface WritableArray extends ReadableArray {
    void pushDouble(double value);
}
