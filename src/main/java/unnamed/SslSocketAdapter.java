package unnamed;

/** Adapts a platform SSL socket. */
public interface SslSocketAdapter {
}
