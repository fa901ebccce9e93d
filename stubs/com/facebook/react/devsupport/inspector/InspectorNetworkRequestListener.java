// Stand-in for React Native's inspector network listener (the real one forwards to native code).
package com.facebook.react.devsupport.inspector;

import java.util.Map;

/** Receives a network request's events for the JavaScript inspector. */
public interface InspectorNetworkRequestListener {
    void onHeaders(int status, Map<String, String> headers);

    void onData(String data);

    void onError(String message);

    void onCompletion();
}
