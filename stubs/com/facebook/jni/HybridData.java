// Stand-in for fbjni's HybridData: the handle of a native peer object.
package com.facebook.jni;

/** Holds a native peer; the stand-in has none. */
public final class HybridData {
}
