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
            URL parsed = base != null ? new URL(base.uri().toURL(), input) : new URL(input);
            String canonical = HostNames.toCanonicalHost(parsed.getHost());
            if (!parsed.getProtocol().equals("http") && !parsed.getProtocol().equals("https") || canonical == null) {
                throw new IllegalArgumentException("Invalid URL: " + input);
            }
            String path = parsed.getPath().isEmpty() ? "/" : parsed.getPath();
            this.uri = new URI(parsed.getProtocol(), parsed.getUserInfo(), canonical, parsed.getPort(), path,
                    parsed.getQuery(), parsed.getRef());
            this.host = canonical;
            return this;
        } catch (MalformedURLException | URISyntaxException e) {
            throw new IllegalArgumentException("Invalid URL: " + input, e);
        }
    }

    public WebUrl build() {
        return new WebUrl(uri, host);
    }
}
