/*
 * Converts CSS-like filter lists into Android graphics objects. Colour filters become 4x5
 * ColorMatrix values, and createRenderEffect chains blur, drop shadow and matrix filters into one
 * RenderEffect. Lengths arrive in dp and are scaled by the system display density. Most matrix
 * builders fill only the RGB rows through rgb and leave alpha unchanged.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.RenderEffect;
import android.graphics.Shader;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import java.util.Map;

/** Colour matrices and render effects for CSS filters, by the W3C Filter Effects formulas. */
public final class FilterMatrices {
    private FilterMatrices() {
    }

    public static ColorMatrix invert(float amount) {
        // Per channel c' = (1 - 2a)c + 255a, so a = 1 maps c to 255 - c and a = 0 is the identity.
        return rgb(255 * amount, 1 - 2 * amount, 0, 0, 0, 1 - 2 * amount, 0, 0, 0, 1 - 2 * amount);
    }

    public static ColorMatrix contrast(float amount) {
        // Per channel c' = a·c + 255(0.5 - a/2), which pivots on mid-grey: a = 0 makes every
        // channel 127.5, and a = 1 is the identity.
        return rgb(255 * (0.5F - amount / 2), amount, 0, 0, 0, amount, 0, 0, 0, amount);
    }

    public static ColorMatrix grayscale(float amount) {
        ColorMatrix matrix = new ColorMatrix();
        // Amount 1 gives saturation 0, removing all colour; amount 0 leaves the image as it is.
        matrix.setSaturation(1 - amount);
        return matrix;
    }

    public static ColorMatrix sepia(float amount) {
        float a = 1 - amount;
        // Amount 0 makes a = 1, turning each diagonal entry into 1 and every other entry into 0,
        // which is the identity; amount 1 gives the full sepia weights.
        return rgb(0, 0.393F + 0.607F * a, 0.769F - 0.769F * a, 0.189F - 0.189F * a,
                0.349F - 0.349F * a, 0.686F + 0.314F * a, 0.168F - 0.168F * a,
                0.272F - 0.272F * a, 0.534F - 0.534F * a, 0.131F + 0.869F * a);
    }

    public static ColorMatrix hueRotate(float degrees) {
        // At 0 degrees c = 1 and s = 0, which reduces the matrix to the identity.
        float c = (float) Math.cos(Math.toRadians(degrees));
        float s = (float) Math.sin(Math.toRadians(degrees));
        return rgb(0, 0.213F + c * 0.787F - s * 0.213F, 0.715F - c * 0.715F - s * 0.715F, 0.072F - c * 0.072F + s * 0.928F,
                0.213F - c * 0.213F + s * 0.143F, 0.715F + c * 0.285F + s * 0.140F, 0.072F - c * 0.072F - s * 0.283F,
                0.213F - c * 0.213F - s * 0.787F, 0.715F - c * 0.715F + s * 0.715F, 0.072F + c * 0.928F + s * 0.072F);
    }

    /** Chains the filters in list order, each effect taking the previous one as input; none gives null. */
    public static RenderEffect createRenderEffect(ReadableArray filters) {
        if (filters.size() == 0) {
            return null;
        }
        // A zero offset is a neutral first input, so even the first filter can take the previous
        // effect as its input.
        RenderEffect effect = RenderEffect.createOffsetEffect(0, 0);
        for (int i = 0; i < filters.size(); i++) {
            // Each array entry is a one-key map from filter name to value; only its first entry is
            // read.
            Map.Entry<String, Object> filter = filters.getMap(i).getEntryIterator().next();
            Object value = filter.getValue();
            switch (filter.getKey()) {
                case "blur":
                    effect = blur(((Double) value).floatValue(), effect);
                    break;
                case "dropShadow":
                    ReadableMap shadow = (ReadableMap) value;
                    // The shadow is the chain so far, shifted by the offsets in px. SRC_IN
                    // recolours it so the colour, black by default, fills only its opaque shape.
                    RenderEffect tinted = RenderEffect.createColorFilterEffect(new BlendModeColorFilter(
                            shadow.hasKey("color") ? shadow.getInt("color") : Color.BLACK, BlendMode.SRC_IN),
                            RenderEffect.createOffsetEffect(px(shadow.getDouble("offsetX")), px(shadow.getDouble("offsetY")), effect));
                    RenderEffect blurred = shadow.hasKey("standardDeviation")
                            ? blur((float) shadow.getDouble("standardDeviation"), tinted) : tinted;
                    // The unshifted chain is drawn over the blurred shadow, so the shadow sits
                    // behind the content.
                    effect = RenderEffect.createBlendModeEffect(blurred, effect, BlendMode.SRC_OVER);
                    break;
                default:
                    effect = RenderEffect.createColorFilterEffect(new ColorMatrixColorFilter(
                            matrix(filter.getKey(), ((Double) value).floatValue())), effect);
            }
        }
        return effect;
    }

    /** A sigma in dp up to 0.5 gives no blur; else the platform radius, whose sigma is 0.57735 radius + 0.5. */
    private static RenderEffect blur(float sigma, RenderEffect input) {
        // Sigma 2 dp at density 2 is 4 px, giving radius (4 - 0.5) / 0.57735 ≈ 6.06; the threshold
        // test uses the dp value.
        float radius = (px(sigma) - 0.5F) / 0.57735F;
        return sigma <= 0.5F ? input : RenderEffect.createBlurEffect(radius, radius, input, Shader.TileMode.DECAL);
    }

    private static ColorMatrix matrix(String name, float amount) {
        ColorMatrix matrix = new ColorMatrix();
        switch (name) {
            case "saturate":
                matrix.setSaturation(amount);
                return matrix;
            case "opacity":
                // Only alpha is scaled here; brightness below scales only the colour channels.
                matrix.setScale(1, 1, 1, amount);
                return matrix;
            case "brightness":
                matrix.setScale(amount, amount, amount, 1);
                return matrix;
            case "invert":
                return invert(amount);
            case "grayscale":
                return grayscale(amount);
            case "contrast":
                return contrast(amount);
            case "sepia":
                return sepia(amount);
            case "hueRotate":
                return hueRotate(amount);
            default:
                throw new IllegalArgumentException("Invalid filter name: " + name);
        }
    }

    private static float px(double dp) {
        // 10 dp at density 3 gives 30 px.
        return (float) dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** RGB rows of the 3x3 matrix m, each with the given offset; alpha is kept. */
    private static ColorMatrix rgb(float offset, float... m) {
        // ColorMatrix is 4x5 row-major, so each row is [r, g, b, a, offset]. For example R' = m0·R
        // + m1·G + m2·B + offset, with offsets on the 0–255 scale.
        return new ColorMatrix(new float[] {m[0], m[1], m[2], 0, offset, m[3], m[4], m[5], 0, offset, m[6], m[7], m[8], 0, offset,
                0, 0, 0, 1, 0});
    }
}
