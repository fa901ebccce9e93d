/*
 * Renders a fixed set of cookie fields into a header value string. Every field is set once in the
 * constructor.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/** An HTTP cookie. */
public final class WebCookie {
    private final String name;
    private final String value;
    private final long expiresAt;
    private final String domain;
    private final String path;
    private final boolean secure;
    private final boolean httpOnly;
    private final boolean persistent;
    private final boolean hostOnly;

    public WebCookie(String name, String value, long expiresAt, String domain, String path, boolean secure,
            boolean httpOnly, boolean persistent, boolean hostOnly) {
        this.name = name;
        this.value = value;
        this.expiresAt = expiresAt;
        this.domain = domain;
        this.path = path;
        this.secure = secure;
        this.httpOnly = httpOnly;
        this.persistent = persistent;
        this.hostOnly = hostOnly;
    }

    /**
     * Attributes follow in a fixed order: expiry, domain, path, secure, httponly. A
     * non-persistent, host-only cookie a=b with path / gives "a=b; path=/".
     */
    public String toHeaderValue(boolean forObsoleteRfc2965) {
        StringBuilder result = new StringBuilder(name).append('=').append(value);
        if (persistent) {
            // Long.MIN_VALUE is written as max-age=0 instead of a date; a non-persistent cookie
            // gets no expiry attribute at all.
            if (expiresAt == Long.MIN_VALUE) {
                result.append("; max-age=0");
            } else {
                // expiresAt is taken as milliseconds since the epoch and formatted as an RFC 1123
                // date in UTC.
                result.append("; expires=").append(DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.ofEpochMilli(expiresAt).atOffset(ZoneOffset.UTC)));
            }
        }
        // Host-only cookies get no domain attribute.
        if (!hostOnly) {
            result.append("; domain=");
            // With forObsoleteRfc2965 the domain gets a leading dot, so example.test is written as
            // .example.test.
            if (forObsoleteRfc2965) {
                result.append('.');
            }
            result.append(domain);
        }
        result.append("; path=").append(path);
        if (secure) {
            result.append("; secure");
        }
        if (httpOnly) {
            result.append("; httponly");
        }
        return result.toString();
    }
}
