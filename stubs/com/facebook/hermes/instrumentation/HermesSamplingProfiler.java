// Stand-in for Hermes' sampling profiler: no engine runs, so a dumped trace holds no samples.
package com.facebook.hermes.instrumentation;

import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Turns the engine's sampling profiler on and off and dumps its trace. */
public final class HermesSamplingProfiler {
    private static boolean enabled;

    public static void enable() {
        // Only sets a flag; Hermes' version starts native sampling.
        enabled = true;
    }

    public static void disable() {
        enabled = false;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /** Writes the samples taken while enabled as a Chrome trace file. */
    public static void dumpSampledTraceToFile(String filename) {
        try (FileWriter out = new FileWriter(filename)) {
            out.write("{\"traceEvents\":[]}");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
