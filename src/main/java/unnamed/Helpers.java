package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.fonts.FontStyle;
import android.os.Build;

/** Helpers for typefaces and type enhancement. */
public final class Helpers {
    /**
     * Indexed by style bits: 0 normal, BOLD 1, ITALIC 2, both 3. For example, family "x" in bold
     * loads fonts/x_bold.ttf.
     */
    private static final String[] STYLE_SUFFIXES = {"", "_bold", "_italic", "_bold_italic"};
    private static final String[] FONT_EXTENSIONS = {".ttf", ".otf"};

    private Helpers() {
    }

    /** Unset style or weight keep the current typeface's; a family loads assets' fonts/family[_bold|_italic|_bold_italic].ttf/.otf, else the system one. */
    public static Typeface resolveTypeface(Typeface current, int style, int weight, String family, AssetManager assets) {
        // An unset style keeps the current italic. Otherwise only the ITALIC bit counts, because
        // bold comes from the weight.
        boolean italic = style == FontDefaults.DEFAULT_VALUE ? current != null && current.isItalic() : (style & Typeface.ITALIC) != 0;
        // An unset weight falls back to the current typeface's weight, then to normal (400).
        int fontWeight = weight != FontDefaults.DEFAULT_VALUE ? weight : current != null ? current.getWeight() : FontStyle.FONT_WEIGHT_NORMAL;
        // Bold means a weight of at least 700, so 600 sets no BOLD bit.
        int styleBits = (fontWeight >= FontStyle.FONT_WEIGHT_BOLD ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0);
        Typeface base = family == null ? (current != null ? current : Typeface.DEFAULT) : fromAssets(family, styleBits, assets);
        // If no asset font was found, the system family is looked up by name.
        if (base == null) {
            base = Typeface.create(family, styleBits);
        }
        // From P on, the exact weight is kept. Earlier versions keep only the bold and italic
        // bits.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Typeface.create(base, fontWeight, italic) : Typeface.create(base, styleBits);
    }

    private static Typeface fromAssets(String family, int styleBits, AssetManager assets) {
        for (String extension : FONT_EXTENSIONS) {
            try {
                // createFromAsset throws for a missing asset, so .ttf is tried first, then .otf.
                return Typeface.createFromAsset(assets, "fonts/" + family + STYLE_SUFFIXES[styleBits] + extension);
            } catch (RuntimeException notFound) {
                // try the next extension
            }
        }
        return null;
    }

    public static Typeface applyExtraStyle(Typeface typeface, int extraStyle) {
        // An unset value adds nothing. Otherwise the style bits are only ever added, never
        // removed.
        return extraStyle == FontDefaults.DEFAULT_VALUE ? typeface : Typeface.create(typeface, typeface.getStyle() | extraStyle);
    }

    /** A warning-only enhancement leaves the type as it is; nothing here reports the warnings it would feed. */
    public static UnwrappedType wrapWithEnhancement(UnwrappedType original, UnwrappedType enhancement) {
        return original;
    }
}
