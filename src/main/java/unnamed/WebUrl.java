package unnamed;

import java.net.URI;

/** An absolute http or https URL; {@code host} is its canonical host. */
public final class WebUrl {
    /**
     * Set by WebUrlBuilder to the canonical host that uri was also built with.
     */
    public final String host;
    private final URI uri;

    public WebUrl(URI uri, String host) {
        this.uri = uri;
        this.host = host;
    }

    public URI uri() {
        return uri;
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
