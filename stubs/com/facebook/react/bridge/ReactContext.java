// Stand-in for React Native's ReactContext: the host attaches JavaScript modules instead of a native instance.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import java.util.HashMap;
import java.util.Map;

/** A context that knows the React instance's JavaScript modules. */
public final class ReactContext extends ContextWrapper {
    private final Map<Class<?>, JavaScriptModule> modules = new HashMap<>();

    public ReactContext(Context base) {
        super(base);
    }

    /** Attaches a module, as starting a React instance does. */
    public <T extends JavaScriptModule> void attachJSModule(Class<T> type, T module) {
        modules.put(type, module);
    }

    public boolean hasActiveReactInstance() {
        return !modules.isEmpty();
    }

    public <T extends JavaScriptModule> T getJSModule(Class<T> type) {
        return type.cast(modules.get(type));
    }
}
