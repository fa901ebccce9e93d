// Stand-in for React Native's Arguments factory: gives list-backed arrays instead of native ones.
package com.facebook.react.bridge;

/** Makes bridge collections. */
public final class Arguments {
    public static WritableArray createArray() {
        return new JavaOnlyArray();
    }
}
