/*
 * Holds a TLS handshake's negotiated details. The peer certificates come from a supplier that runs
 * only when they are first asked for, and its result is kept for later calls.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A TLS handshake: version, cipher suite, local certificates and the peer's, got on first use. */
public final class HandshakeModel {
    public final TlsVersionModel tlsVersion;
    public final CipherSuiteModel cipherSuite;
    public final List localCertificates;
    /**
     * Kotlin's lazy uses synchronized mode by default, so concurrent first reads run the supplier
     * only once.
     */
    private final Lazy<List> peerCertificates;

    public HandshakeModel(TlsVersionModel tlsVersion, CipherSuiteModel cipherSuite, List localCertificates, Function0 peerCertificates) {
        this.tlsVersion = tlsVersion;
        this.cipherSuite = cipherSuite;
        this.localCertificates = localCertificates;
        this.peerCertificates = LazyKt.lazy(peerCertificates);
    }

    public List peerCertificates() {
        return peerCertificates.getValue();
    }
}
