// Stand-in for React Native's ReactContext: the host attaches JavaScript modules instead of a native instance.
// As in React Native, an active instance hands out every JavaScript module interface; one the host did not
// attach is a proxy whose calls do nothing, because no JavaScript runs here.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import java.lang.reflect.Proxy;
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
        // True once any module is attached; React Native checks for a live instance instead.
        return !modules.isEmpty();
    }

    public <T extends JavaScriptModule> T getJSModule(Class<T> type) {
        JavaScriptModule module = modules.get(type);
        return type.cast(module != null ? module
                : Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> null));
    }
}
