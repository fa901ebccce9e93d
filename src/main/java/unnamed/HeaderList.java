/*
 * Stores headers flat as alternating names and values, so pair i has its name at 2i and its value
 * at 2i+1.
 */
package unnamed;

/** An ordered list of header name/value pairs. */
public final class HeaderList {
    private final String[] namesAndValues;

    public HeaderList(String... namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public int size() {
        return namesAndValues.length / 2;
    }

    public String name(int index) {
        return namesAndValues[index * 2];
    }

    public String get(String name) {
        // Scans backwards so the last header whose name matches, ignoring case, wins; returns null
        // if none matches.
        for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues[i])) {
                return namesAndValues[i + 1];
            }
        }
        return null;
    }
}
