/*
 * Scans text between pos and an exclusive limit, returning indexes rather than substrings so
 * callers can chain the methods over one header.
 */
package unnamed;

/** Scans HTTP header text within index ranges. */
public final class HttpTextUtils {
    private static final String WHITESPACE = "\t\n\f\r ";

    private HttpTextUtils() {
    }

    /**
     * Returns limit when no delimiter is found; for "a;b" from 0 to 3 with ";" it returns 1.
     */
    public static int indexOfDelimiter(int pos, int limit, String text, String delimiters) {
        while (pos < limit && delimiters.indexOf(text.charAt(pos)) < 0) {
            pos++;
        }
        return pos;
    }

    public static int indexOfChar(String text, char c, int pos, int limit) {
        return indexOfDelimiter(pos, limit, text, String.valueOf(c));
    }

    public static int skipLeadingWhitespace(int pos, int limit, String text) {
        while (pos < limit && WHITESPACE.indexOf(text.charAt(pos)) >= 0) {
            pos++;
        }
        return pos;
    }

    /**
     * Returns the new exclusive end and never goes below pos, so an all-whitespace range returns
     * pos.
     */
    public static int skipTrailingWhitespace(int pos, int limit, String text) {
        while (limit > pos && WHITESPACE.indexOf(text.charAt(limit - 1)) >= 0) {
            limit--;
        }
        return limit;
    }
}
