/*
 * Holds a parsed media type's original text and the value of its charset parameter, if it has one.
 */
package unnamed;

import java.nio.charset.Charset;

/** A media type such as "text/plain; charset=utf-8", printed as parsed. */
public final class MediaTypeModel {
    private final String text;
    private final String charsetName;

    public MediaTypeModel(String text, String charsetName) {
        this.text = text;
        this.charsetName = charsetName;
    }

    /**
     * Returns defaultValue when there was no charset parameter or when the name is illegal or
     * unsupported; Charset.forName reports both of those as an IllegalArgumentException.
     */
    public Charset charset(Charset defaultValue) {
        try {
            return charsetName == null ? defaultValue : Charset.forName(charsetName);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    @Override
    public String toString() {
        return text;
    }
}
