/*
 * Creates LocaleObjects whose ULocale is built lazily from a language tag; setLanguageTag rejects
 * an ill-formed tag at once.
 */
package unnamed;

import android.icu.util.ULocale;

/** Makes locale objects. */
public final class LocaleObjects {
    private LocaleObjects() {
    }

    public static LocaleObject fromTag(String tag) {
        return new LocaleObject(new ULocale.Builder().setLanguageTag(tag));
    }
}
