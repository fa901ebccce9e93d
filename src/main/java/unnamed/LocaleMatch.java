package unnamed;

import java.util.Map;

/** The locale a request resolved to, with the extensions asked for; the kind only tells compiled records apart. */
public final class LocaleMatch {
    public LocaleObject locale;
    public Map<String, String> extensions;

    /**
     * kind is not stored; locale and extensions stay null until set.
     */
    public LocaleMatch(int kind) {
    }
}
