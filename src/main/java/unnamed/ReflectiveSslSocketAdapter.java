package unnamed;

/** Adapts the sockets of one OpenSSL socket class, reached by reflection. */
public final class ReflectiveSslSocketAdapter implements SslSocketAdapter {
    public final Class<?> socketClass;

    public ReflectiveSslSocketAdapter(Class<?> socketClass) {
        // Only the socket class is stored; no reflection happens at construction.
        this.socketClass = socketClass;
    }
}
