// Stand-in for React Native's JavaScriptExecutor (the real one holds a native engine).
package com.facebook.react.bridge;

import com.facebook.jni.HybridData;

/** A JavaScript engine's executor, held through its native hybrid data. */
public abstract class JavaScriptExecutor {
    public final HybridData hybridData;

    protected JavaScriptExecutor(HybridData hybridData) {
        this.hybridData = hybridData;
    }
}
