/*
 * Checks that a media type string is well formed and extracts its charset parameter, returning the
 * text unchanged together with that charset.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Parses media types: type "/" subtype, then "; name=value" parameters with token or quoted values. */
public final class MediaTypes {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    private static final Pattern TYPE = Pattern.compile(TOKEN + "/" + TOKEN);
    /**
     * The name=value part is optional, so a bare ';' is accepted; whitespace is allowed only after
     * the ';'.
     */
    private static final Pattern PARAMETER = Pattern.compile(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|\"([^\"]*)\"))?");

    private MediaTypes() {
    }

    public static MediaTypeModel parse(String text) {
        Matcher matcher = TYPE.matcher(text);
        if (!matcher.lookingAt()) {
            throw new IllegalArgumentException("No subtype found for: \"" + text + "\"");
        }
        String charset = null;
        // Each parameter match starts where the last one ended and consumes at least a ';', so the
        // loop always moves forward; e.g. "text/plain; charset=utf-8" matches "text/plain", then
        // "; charset=utf-8".
        for (int start = matcher.end(); start < text.length(); start = matcher.end()) {
            matcher = PARAMETER.matcher(text).region(start, text.length());
            if (!matcher.lookingAt()) {
                throw new IllegalArgumentException("Parameter is not formatted correctly: \"" + text.substring(start) + "\"");
            }
            // Names compare case-insensitively. A quoted value comes from group 3, and a later
            // charset parameter overrides an earlier one.
            if ("charset".equalsIgnoreCase(matcher.group(1))) {
                charset = matcher.group(2) != null ? matcher.group(2) : matcher.group(3);
            }
        }
        return new MediaTypeModel(text, charset);
    }
}
