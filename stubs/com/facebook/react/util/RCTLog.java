// Stand-in for React Native's RCTLog JavaScript module.
package com.facebook.react.util;

import com.facebook.react.bridge.JavaScriptModule;

/** Sends log lines to the JavaScript console. */
public interface RCTLog extends JavaScriptModule {
    void logIfNoNativeHook(String level, String message);
}
