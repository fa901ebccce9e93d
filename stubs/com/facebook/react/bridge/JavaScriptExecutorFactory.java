// Stand-in for React Native's JavaScriptExecutorFactory interface.
package com.facebook.react.bridge;

/** Makes JavaScript executors and drives their sampling profiler. */
public interface JavaScriptExecutorFactory {
    JavaScriptExecutor create() throws Exception;

    void startSamplingProfiler();

    void stopSamplingProfiler(String filename);
}
