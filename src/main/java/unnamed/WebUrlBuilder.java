package unnamed;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

/** Builds a WebUrl from a text, resolved against a base URL when one is given. */
public final class WebUrlBuilder {
    private URI uri;
    private String host;

    public WebUrlBuilder(int mode) {
    }

    public WebUrlBuilder parse(WebUrl base, String input) {
        try {
            // A relative input resolves against base; without base the input must be absolute.
            URL parsed = base != null ? new URL(base.uri().toURL(), input) : new URL(input);
            host = HostNames.toCanonicalHost(parsed.getHost());
            // Only http or https with a host that canonicalizes is kept; anything else throws
            // below.
            if (host != null && parsed.getProtocol().matches("https?")) {
                URI quoted = new URI(parsed.getProtocol(), parsed.getUserInfo(), host, parsed.getPort(),
                        parsed.getPath().isEmpty() ? "/" : parsed.getPath(), parsed.getQuery(), parsed.getRef());
                // That constructor quotes every '%'; escapes already in the input are put back.
                uri = new URI(quoted.toString().replaceAll("%25([0-9A-Fa-f]{2})", "%$1"));
                return this;
            }
        } catch (MalformedURLException | URISyntaxException e) {
            // reported below like any other invalid URL
        }
        throw new IllegalArgumentException("Invalid URL: " + input);
    }

    public WebUrl build() {
        // Before a successful parse, uri is null.
        return new WebUrl(uri, host);
    }
}
