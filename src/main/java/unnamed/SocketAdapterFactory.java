package unnamed;

import javax.net.ssl.SSLSocket;

/** Recognises platform SSL sockets and makes adapters for them. */
public interface SocketAdapterFactory {
    boolean isConscryptSocket(SSLSocket socket);

    /**
     * Declares NoSuchMethodException for a socket class that lacks a needed method.
     */
    SslSocketAdapter getOpenSSLSocketAdapter(SSLSocket socket) throws NoSuchMethodException;
}
