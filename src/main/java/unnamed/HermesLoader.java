package unnamed;

import com.facebook.jni.HybridData;

/** Sets up the Hermes runtime's native peer. */
public final class HermesLoader {
    private HermesLoader() {
    }

    public static HybridData createHybridData() {
        // A new HybridData is made on every call and nothing is cached.
        return new HybridData();
    }
}
