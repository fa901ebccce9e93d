package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** A TLS cipher suite, interned by its Java name. */
public final class CipherSuiteModel {
    public static final Companion COMPANION = new Companion();
    private static final ConcurrentHashMap<String, CipherSuiteModel> INSTANCES = new ConcurrentHashMap<>();

    public final String javaName;

    private CipherSuiteModel(String javaName) {
        this.javaName = javaName;
    }

    /** Looks up cipher suites. */
    public static final class Companion {
        private Companion() {
        }

        /** The suite of javaName; the prefixes "TLS_" and "SSL_" name the same suite. */
        public CipherSuiteModel forJavaName(String javaName) {
            // Fast path for a name already stored as asked.
            CipherSuiteModel suite = INSTANCES.get(javaName);
            if (suite == null) {
                // Only the first four characters are swapped; names with neither prefix map to
                // themselves.
                String other = javaName.startsWith("TLS_") ? "SSL_" + javaName.substring(4)
                        : javaName.startsWith("SSL_") ? "TLS_" + javaName.substring(4) : javaName;
                // A suite already known under the other prefix is reused, so TLS_X and SSL_X share
                // one object. Its javaName may then carry the other prefix.
                CipherSuiteModel known = INSTANCES.getOrDefault(other, new CipherSuiteModel(javaName));
                // computeIfAbsent keeps the first value stored, so callers racing on one name all
                // get the same instance.
                suite = INSTANCES.computeIfAbsent(javaName, name -> known);
            }
            return suite;
        }
    }
}
