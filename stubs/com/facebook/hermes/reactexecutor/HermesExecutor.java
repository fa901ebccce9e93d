// Stand-in for the Hermes JavaScript engine's executor: no engine runs behind it.
package com.facebook.hermes.reactexecutor;

import com.facebook.jni.HybridData;
import com.facebook.react.bridge.JavaScriptExecutor;

/** The Hermes executor. */
public final class HermesExecutor extends JavaScriptExecutor {
    /** The engine's loader state, set when the class is first used. */
    public static Object a = new Object();

    public HermesExecutor(HybridData hybridData) {
        super(hybridData);
    }
}
