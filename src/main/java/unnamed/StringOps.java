package unnamed;

import kotlin.text.StringsKt;

/**
 * String helpers (kotlin-stdlib style); the other string-helper names extend it.
 */
public class StringOps {
    protected StringOps() {
    }

    public static String replace(String text, char oldChar, char newChar) {
        // The false flag keeps the match case-sensitive.
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static String replace(String text, String oldValue, String newValue) {
        // Replaces every occurrence, not just the first, matching case exactly.
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** True when empty or only whitespace, Kotlin's way (no-break spaces count). */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        // Trims Kotlin whitespace, which covers more characters than String.trim's control
        // characters and space.
        return StringsKt.trim(text);
    }
}
