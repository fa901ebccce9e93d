package unnamed;

import java.net.IDN;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;

/** Canonical host names: lower-case ASCII names, IPv4 literals and compressed IPv6 literals. */
public final class HostNames {
    private HostNames() {
    }

    public static String toCanonicalHost(String host) {
        try {
            // Without a colon the host is a name or an IPv4 literal. IDN turns Unicode labels into
            // ASCII, and Locale.US keeps lower-casing independent of the default locale.
            if (!host.contains(":")) {
                String ascii = IDN.toASCII(host).toLowerCase(Locale.US);
                // This rejects control characters, spaces, non-ASCII and # % / : ? @ [ \ ], and an
                // empty result also fails.
                return ascii.matches("[!-~&&[^#%/:?@\\[\\\\\\]]]+") ? ascii : null;
            }
            // Brackets are optional, so both [::1] and ::1 are accepted.
            String literal = host.startsWith("[") && host.endsWith("]") ? host.substring(1, host.length() - 1) : host;
            // Only hex digits, ':' and '.' reach InetAddress, so it never looks a name up.
            if (!literal.matches("[0-9A-Fa-f:.]+")) {
                return null;
            }
            // Brackets force an IPv6 parse. getHostAddress prints eight uncompressed groups, for
            // example 0:0:0:0:0:0:0:1.
            String text = InetAddress.getByName("[" + literal + "]").getHostAddress();
            // The longest run (the first of equal ones) of two or more zero groups becomes "::".
            for (int zeros = 8; zeros > 1; zeros--) {
                // Longer runs are tried first. 0:0:0:0:0:0:0:1 becomes ::1, and 1:0:0:2:0:0:0:3
                // becomes 1:0:0:2::3.
                String compressed = text.replaceFirst("(^|:)0(:0){" + (zeros - 1) + "}(:|$)", "::");
                if (!compressed.equals(text)) {
                    return compressed;
                }
            }
            return text;
        } catch (IllegalArgumentException | UnknownHostException e) {
            return null;
        }
    }
}
