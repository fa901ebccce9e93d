package unnamed;

import android.icu.util.ULocale;

import java.util.HashMap;

/** An ICU locale, built from its language tag only when first needed. */
public final class LocaleObject {
    public ULocale locale;
    private ULocale.Builder builder;

    public LocaleObject(ULocale locale) {
        this.locale = locale;
    }

    /**
     * Package-private: only LocaleObjects.fromTag defers building this way.
     */
    LocaleObject(ULocale.Builder builder) {
        this.builder = builder;
    }

    /**
     * Builds the locale once from the pending builder, then drops the builder; later calls do
     * nothing.
     */
    public void ensureLocale() {
        if (builder != null) {
            locale = builder.build();
            builder = null;
        }
    }

    /** The Unicode extension keywords (-u-), e.g. "ca" to "japanese". */
    public HashMap<String, String> getExtensions() {
        ensureLocale();
        HashMap<String, String> extensions = new HashMap<>();
        // A locale with no -u- extension gives an empty map.
        for (String key : locale.getUnicodeLocaleKeys()) {
            extensions.put(key, locale.getUnicodeLocaleType(key));
        }
        return extensions;
    }
}
