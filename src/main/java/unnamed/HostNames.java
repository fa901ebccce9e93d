package unnamed;

import java.net.IDN;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;

/** Canonical host names: lower-case ASCII names, IPv4 literals and compressed IPv6 literals. */
public final class HostNames {
    private HostNames() {
    }

    public static String toCanonicalHost(String host) {
        if (host.contains(":")) {
            String literal = host.startsWith("[") && host.endsWith("]") ? host.substring(1, host.length() - 1) : host;
            if (!literal.matches("[0-9A-Fa-f:.]+")) {
                return null;
            }
            InetAddress address;
            try {
                address = InetAddress.getByName("[" + literal + "]");
            } catch (UnknownHostException e) {
                return null;
            }
            return address instanceof Inet6Address ? ipv6Text(address.getAddress()) : address.getHostAddress();
        }
        String ascii;
        try {
            ascii = IDN.toASCII(host).toLowerCase(Locale.US);
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (ascii.isEmpty()) {
            return null;
        }
        for (int i = 0; i < ascii.length(); i++) {
            char c = ascii.charAt(i);
            if (c <= ' ' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) >= 0) {
                return null;
            }
        }
        return ascii;
    }

    private static String ipv6Text(byte[] address) {
        int runStart = -1;
        int runLength = 0;
        for (int i = 0; i < 16; i += 2) {
            int start = i;
            while (i < 16 && address[i] == 0 && address[i + 1] == 0) {
                i += 2;
            }
            if (i - start > runLength && i - start >= 4) {
                runStart = start;
                runLength = i - start;
            }
        }
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < 16; ) {
            if (i == runStart) {
                result.append("::");
                i += runLength;
            } else {
                if (i > 0 && i != runStart + runLength) {
                    result.append(':');
                }
                result.append(Integer.toHexString((address[i] & 0xff) << 8 | address[i + 1] & 0xff));
                i += 2;
            }
        }
        return result.toString();
    }
}
