/*
 * Maps a Java TLS protocol name back to its enum constant.
 */
package unnamed;

/** Parses TLS version names. */
public final class TlsVersions {
    private TlsVersions() {
    }

    public static TlsVersionModel parseTlsVersion(String javaName) {
        for (TlsVersionModel version : TlsVersionModel.values()) {
            if (version.javaName.equals(javaName)) {
                return version;
            }
        }
        // Matching is exact and case-sensitive; any unknown name, such as "TLSv1.4", or null ends
        // here.
        throw new IllegalArgumentException("Unexpected TLS version: " + javaName);
    }
}
