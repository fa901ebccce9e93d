package unnamed;

/** Scans HTTP header text within index ranges. */
public final class HttpTextUtils {
    private HttpTextUtils() {
    }

    public static int indexOfDelimiter(int pos, int limit, String text, String delimiters) {
        for (int i = pos; i < limit; i++) {
            if (delimiters.indexOf(text.charAt(i)) >= 0) {
                return i;
            }
        }
        return limit;
    }

    public static int indexOfChar(String text, char c, int pos, int limit) {
        for (int i = pos; i < limit; i++) {
            if (text.charAt(i) == c) {
                return i;
            }
        }
        return limit;
    }

    public static int skipLeadingWhitespace(int pos, int limit, String text) {
        for (int i = pos; i < limit; i++) {
            if (!isAsciiWhitespace(text.charAt(i))) {
                return i;
            }
        }
        return limit;
    }

    public static int skipTrailingWhitespace(int pos, int limit, String text) {
        for (int i = limit - 1; i >= pos; i--) {
            if (!isAsciiWhitespace(text.charAt(i))) {
                return i + 1;
            }
        }
        return pos;
    }

    private static boolean isAsciiWhitespace(char c) {
        return c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ';
    }
}
