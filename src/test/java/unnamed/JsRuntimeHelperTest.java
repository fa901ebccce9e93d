/*
 * Runs under Robolectric against the static helpers and numbered role constants of
 * JsRuntimeHelper. The cls, type and map helpers build kotlin built-in types from one shared
 * BuiltInsModel and feed them to mapFlexibleType with a fixed qualifier. The other tests each
 * drive one group of behaviour through a KIND_* constant or a static function: font settings,
 * constant values, sockets, quiet closing, insets, value conversion, exclusion and runtime roles.
 * Several tests read or change process-wide state: the Robolectric application, ShadowLog, the
 * logger filter on QuietCloser and the profiler's enabled flag.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.JsRuntimeHelper.*;
import static unnamed.MutabilityKind.*;
import static unnamed.NullabilityKind.*;

import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.net.Uri;
import android.text.TextPaint;
import android.view.View;

import com.facebook.hermes.instrumentation.HermesSamplingProfiler;
import com.facebook.react.bridge.WritableArray;
import com.google.android.gms.org.conscrypt.OpenSSLSocketImpl;

import java.io.*;
import java.net.URL;
import java.util.*;
import java.util.logging.*;

import javax.net.ssl.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class JsRuntimeHelperTest {
    /**
     * Shared built-ins model. Types built by type share its class constructors, which the
     * enhancement assertions compare by identity.
     */
    private static final BuiltInsModel B = BuiltInsModel.INSTANCE;

    /**
     * Resolves a name under the kotlin package, so "collections.List" looks up
     * kotlin.collections.List.
     */
    private static ClassModel cls(String name) {
        return B.getBuiltInClass(new QualifiedName("kotlin." + name));
    }

    /**
     * Builds a type of the named built-in class with no annotations, the given arguments in order,
     * and the given nullability.
     */
    private static SimpleTypeModel type(String name, boolean nullable, TypeProjectionModel... args) {
        return new SimpleTypeModel(AnnotationsModel.EMPTY, cls(name).getTypeConstructor(), Arrays.asList(args), nullable);
    }

    /**
     * The qualifier lambda ignores its index, so every position gets the same nullability and
     * mutability, with both boolean flags false. 0 and keepRaw are passed through unchanged.
     */
    private static CountedResult map(UnwrappedType type, NullabilityKind n, MutabilityKind m, boolean keepRaw) {
        return mapFlexibleType(type, i -> new QualifierInfo(n, m, false, false), 0, keepRaw);
    }

    /**
     * An array constant's value is a list of constants. Each element's own value is collected in
     * order, giving plain boxed values to compare.
     */
    private static List<Object> values(ConstValue array) {
        List<Object> out = new ArrayList<>();
        for (Object c : (List<?>) array.value) {
            out.add(((ConstValue) c).value);
        }
        return out;
    }

    /**
     * Reads the family and style that the legacy typeface shadow recorded for the paint's current
     * typeface.
     */
    private static ShadowTypeface.FontDesc font(TextPaint paint) {
        return ((ShadowLegacyTypeface) Shadow.extract(paint.getTypeface())).getFontDescription();
    }

    @Test
    public void fontSettings() {
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets(); // src/test/assets: fonts/Lydian.ttf
        // Parsing first means a malformed string throws before the paint sees it, so
        // applyFontSettings has to handle that failure itself.
        TextPaint paint = new TextPaint() {
            @Override
            public boolean setFontVariationSettings(String settings) {
                FontVariationAxis.fromFontVariationSettings(settings); // the platform's check
                return super.setFontVariationSettings(settings);
            }
        };
        // The family Lydian is expected to load from the assets as fonts/Lydian.ttf. The feature
        // and variation strings should reach the paint unchanged.
        applyFontSettings(paint, -1, -1, "smcp", "'wght' 700", "Lydian", assets, -1);
        assertEquals("fonts/Lydian.ttf", font(paint).familyName);
        assertEquals("smcp", paint.getFontFeatureSettings());
        assertEquals("'wght' 700", paint.getFontVariationSettings());
        // This second call reuses the same paint with null features, an unparsable variation
        // string, a generic family and Typeface.ITALIC as the last argument. The recorded
        // description is expected to carry that style.
        applyFontSettings(paint, -1, -1, null, "bad", "serif", assets, Typeface.ITALIC);
        assertEquals(new ShadowTypeface.FontDesc("serif", Typeface.ITALIC), font(paint));
        assertNull(paint.getFontVariationSettings());
        // The rejected string is expected to be logged under the ReactNative tag, and the paint's
        // variation settings end up null.
        assertEquals("Invalid fontVariationSettings: bad", ShadowLog.getLogsForTag("ReactNative").get(0).msg);
    }

    @Test
    public void toConstValueAndArrays() {
        // Null maps to a null constant, while an object of an unsupported class gives no constant
        // at all.
        assertTrue(toConstValue(null, null) instanceof NullConst && toConstValue(new Object(), null) == null);
        // There is one array per primitive component type, including an empty short array. Each
        // must come back as a list of boxed values of the same type and order.
        Object[] arrays = {new byte[] {1, 2}, new short[0], new int[] {3}, new long[] {4}, new char[] {'c'}, new float[] {5},
            new double[] {6}, new boolean[] {true, false}};
        List<?>[] expected = {List.of((byte) 1, (byte) 2), List.of(), List.of(3), List.of(4L), List.of('c'), List.of(5f),
            List.of(6.0), List.of(true, false)};
        for (int i = 0; i < arrays.length; i++) {
            assertEquals(expected[i], values(toConstValue(arrays[i], null)));
        }
        // Uses a separate built-ins model reached through a module. The array type must come from
        // that module whether it is passed at conversion time or later to getType.
        BuiltInsModel own = new BuiltInsModel();
        ModuleInfoImpl module = new ModuleInfoImpl(NameModel.special("<m>"), own);
        assertEquals(own.getPrimitiveArrayType(PrimitiveKind.INT), ((ArrayConst) toConstValue(new int[0], module)).getType(null));
        assertEquals(own.getPrimitiveArrayType(PrimitiveKind.CHAR), ((ArrayConst) toConstValue(new char[0], null)).getType(module));
        // The plain Object is dropped and only "x" remains. The INT argument does not filter out
        // the string.
        assertEquals(List.of("x"), values(wrapArrayValues(Arrays.asList("x", new Object()), null, PrimitiveKind.INT)));
    }

    @Test
    public void typeEnhancement() {
        TypeProjectionModel s = new InvariantProjection(type("String", false));
        String list = "collections.List";
        String mutable = "collections.MutableList";
        // MutableList..List? is mapped with NOT_NULL and READ_ONLY. The lower bound becomes List
        // and the upper loses its nullability. Count 2 is expected: the list and its String
        // argument.
        CountedResult r = map(new FlexibleTypeModel(type(mutable, false, s), type(list, true, s)), NOT_NULL, READ_ONLY, false);
        FlexibleTypeRef f = (FlexibleTypeRef) r.value;
        assertTrue(r.count == 2 && f.lower.getConstructor() == cls(list).getTypeConstructor() && !f.upper.isMarkedNullable());
        // With no nullability qualifier and MUTABLE, the upper bound List? becomes MutableList and
        // keeps its nullability.
        f = (FlexibleTypeRef) map(new FlexibleTypeModel(type(list, false, s), type(list, true, s)), null, MUTABLE, false).value;
        assertTrue(f.upper.getConstructor() == cls(mutable).getTypeConstructor() && f.upper.isMarkedNullable());
        // With keepRaw true, a raw type stays a RawTypeRef and only its outer position is counted.
        r = map(new RawTypeRef(type(mutable, false, s), type(list, true, s)), NOT_NULL, READ_ONLY, true);
        assertTrue(r.value instanceof RawTypeRef && r.count == 1);
        assertNull(map(type(mutable, true, s), NOT_NULL, READ_ONLY, false).value); // inflexible: kept as it is
        // A class flagged as an error type still counts one position when mapped, but it yields no
        // new type.
        ClassModel error = new ClassModel(null, NameModel.identifier("E"), ClassKindModel.CLASS);
        error.error = true;
        r = map(new SimpleTypeModel(AnnotationsModel.EMPTY, error.getTypeConstructor(), List.of(), false), NOT_NULL, null, false);
        assertTrue(r.count == 1 && r.value == null);
        // Map<List<Int>, *>: indexes 0 Map, 1 List, 2 Int, 3 the star.
        TypeProjectionModel listOfInt = new InvariantProjection(type(list, false, new InvariantProjection(type("Int", false))));
        // The star is built for the Map's second type parameter, so position 3 is a star
        // projection rather than a type.
        SimpleTypeModel mapType = type("collections.Map", true, listOfInt, StarProjections.of(cls("collections.Map").typeParameters.get(1)));
        // The qualifier depends on the index: FORCE_FLEXIBILITY only at the star (3), and the
        // third QualifierInfo flag is true only at the Map itself (0).
        r = mapFlexibleType(mapType, i -> new QualifierInfo((Integer) i == 3 ? FORCE_FLEXIBILITY : null, null, (Integer) i == 0, false), 0, false);
        // The outer result is a NotNullTypeWrapper. The unchanged List<Int> argument comes back as
        // the very same projection object, while the star has become a flexible type.
        List<?> args = ((NotNullTypeWrapper) r.value).getArguments();
        assertTrue(r.count == 4 && args.get(0) == listOfInt && ((TypeArgument) args.get(1)).getType() instanceof FlexibleTypeRef);
        assertEquals(VarianceKind.INVARIANT, ((TypeArgument) args.get(1)).getProjectionKind()); // V is declared out
    }

    @Test
    public void sockets() throws NoSuchMethodException {
        // An OpenSSLSocketImpl is recognised, and the do-nothing PlainSocket is not.
        assertTrue(KIND_ONE.isConscryptSocket(new OpenSSLSocketImpl()));
        assertFalse(KIND_ONE.isConscryptSocket(new PlainSocket()));
        // An anonymous subclass still yields an adapter bound to OpenSSLSocketImpl itself, found
        // through its superclasses.
        assertSame(OpenSSLSocketImpl.class, ((ReflectiveSslSocketAdapter) KIND_ONE.getOpenSSLSocketAdapter(new OpenSSLSocketImpl() { })).socketClass);
        // A socket with no such superclass fails with an AssertionError that names its class.
        AssertionError e = assertThrows(AssertionError.class, () -> KIND_ONE.getOpenSSLSocketAdapter(new PlainSocket()));
        assertEquals("No OpenSSLSocketImpl superclass of socket of type " + PlainSocket.class, e.getMessage());
    }

    @Test
    public void quietClose() {
        // Records arrive through the logger's filter. List.add returns true, so the filter also
        // lets each record pass.
        List<LogRecord> logged = new ArrayList<>();
        QuietCloser.logger.setFilter(logged::add);
        boolean[] closed = {false};
        // Null is accepted without effect. A closeable that throws has its IOException logged at
        // WARNING instead of propagated.
        KIND_ONE.closeQuietly(null);
        KIND_ONE.closeQuietly((Closeable) () -> closed[0] = true);
        KIND_ONE.closeQuietly((Closeable) () -> {
            throw new IOException("disk");
        });
        assertTrue(closed[0] && logged.get(0).getLevel() == Level.WARNING);
        assertEquals("disk", logged.get(0).getThrown().getMessage());
    }

    @Test
    public void windowInsets() {
        // Marks the application as supporting RTL so that a layout-direction change swaps start
        // and end.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        View v = new View(RuntimeEnvironment.getApplication());
        InsetValues insets = new InsetValues(1, 2, 3, 4);
        // Insets (1, 2, 3, 4) are added to padding (10, 20, 30, 40): start 10+1, end 30+3, bottom
        // 40+4, while top stays 20.
        KIND_ONE.applyWindowInsets(v, insets, new RelativePadding(10, 20, 30, 40));
        assertArrayEquals(new int[] {11, 20, 33, 44}, new int[] {v.getPaddingStart(), v.getPaddingTop(), v.getPaddingEnd(), v.getPaddingBottom()});
        // In RTL, start gets the third inset (10+3 = 13) and end the first (30+1 = 31). The insets
        // object passed in is returned.
        v.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        assertSame(insets, KIND_ONE.applyWindowInsets(v, insets, new RelativePadding(10, 20, 30, 40)));
        assertArrayEquals(new int[] {13, 31}, new int[] {v.getPaddingStart(), v.getPaddingEnd()});
    }

    @Test
    public void valueConversion() throws Exception {
        // A Uri and a URL become their strings, a double array becomes a WritableArray, and a long
        // becomes a Double (7L gives 7.0). Null stays null.
        assertEquals("a:b", KIND_FOUR.convertValue(Uri.parse("a:b")));
        assertEquals(2.0, ((WritableArray) KIND_FIVE.convertValue(new double[] {1.5, 2})).getDouble(1), 0);
        assertEquals(7.0, KIND_SIX.convertValue(7L));
        assertEquals("http://h/", KIND_ONE.convertValue(new URL("http://h/")));
        assertNull(KIND_SIX.convertValue(null));
        // Each role reports the return kind that matches its conversion.
        assertTrue(KIND_FIVE.getReturnType() == ReturnKind.DOUBLE_ARRAY && KIND_SIX.getReturnType() == ReturnKind.DOUBLE);
    }

    @Test
    public void exclusion() {
        // An entry naming Included keeps the element in serialization, and an empty annotation set
        // excludes it. The first argument is null in both calls.
        AnnotationEntry included = new AnnotationEntry(new QualifiedName(Included.class.getName()));
        assertFalse(KIND_ONE.isExcludedFromSerialization(null, () -> new AnnotationsModel(List.of(included))));
        assertTrue(KIND_ONE.isExcludedFromSerialization(null, () -> AnnotationsModel.EMPTY));
    }

    @Test
    public void rolesByKind() throws Exception {
        // create is expected to leave hybridData set.
        assertNotNull(KIND_ONE.create().hybridData);
        // Start and stop toggle the profiler's global enabled flag. Stopping is expected to write
        // a non-empty trace to the given path.
        KIND_ONE.startSamplingProfiler();
        assertTrue(HermesSamplingProfiler.isEnabled());
        File trace = File.createTempFile("trace", null);
        KIND_ONE.stopSamplingProfiler(trace.getPath());
        assertTrue(!HermesSamplingProfiler.isEnabled() && trace.length() > 0);
        // KIND_TWELVE hands out one shared host, while KIND_ONE makes a new host on each call.
        assertSame(KIND_TWELVE.createHost(null), KIND_TWELVE.createHost(null));
        assertNotSame(KIND_ONE.createHost(null), KIND_ONE.createHost(null));
        // Role 23 renders as the executor and runtime names. KIND_ONE falls back to Object's
        // default toString.
        assertEquals("JSIExecutor+HermesRuntime", new JsRuntimeHelper(23).toString());
        assertTrue(KIND_ONE.toString().startsWith("unnamed.JsRuntimeHelper@"));
        // For KIND_ONE, put with nulls must not throw, and getFile returns null.
        KIND_ONE.put(null, null);
        assertNull(KIND_ONE.getFile(null));
    }

    /** An SSL socket that does nothing. */
    public static class PlainSocket extends SSLSocket {
        public String[] getSupportedCipherSuites() { return null; }
        public String[] getEnabledCipherSuites() { return null; }
        public void setEnabledCipherSuites(String[] s) { }
        public String[] getSupportedProtocols() { return null; }
        public String[] getEnabledProtocols() { return null; }
        public void setEnabledProtocols(String[] s) { }
        public SSLSession getSession() { return null; }
        public void addHandshakeCompletedListener(HandshakeCompletedListener l) { }
        public void removeHandshakeCompletedListener(HandshakeCompletedListener l) { }
        public void startHandshake() { }
        public void setUseClientMode(boolean b) { }
        public boolean getUseClientMode() { return true; }
        public void setNeedClientAuth(boolean b) { }
        public boolean getNeedClientAuth() { return false; }
        public void setWantClientAuth(boolean b) { }
        public boolean getWantClientAuth() { return false; }
        public void setEnableSessionCreation(boolean b) { }
        public boolean getEnableSessionCreation() { return true; }
    }
}
