// Stand-in for React Native's JavaScriptModule marker.
package com.facebook.react.bridge;

/** A JavaScript module that Java code calls through a proxy. */
public interface JavaScriptModule {
}
