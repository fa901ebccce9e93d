/*
 * Exercises a set of static helpers from ReactNativeUtils under Robolectric: each test builds
 * small inputs and checks what the helper returns or changes. Most inputs are hand-built model
 * objects or dynamic proxies whose handler answers only the calls a helper makes, so a helper that
 * made other calls would get null or the wrong value back. The shared pkg fragment (package a.b)
 * is the container for declared classes. The reported list collects every JVM type the descriptor
 * mapper passes to its callback, so map calls add to it in order across one test.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.ClassKindModel.CLASS;
import static unnamed.ReactNativeUtils.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RenderEffect;
import android.icu.util.ULocale;
import android.view.View;

import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.util.RCTLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ReactNativeUtilsTest {
    /**
     * Package fragment a.b in a module over the built-ins; classes declared in it get the internal
     * name prefix a/b/, as the Color enum's descriptor shows.
     */
    private final PackageFragmentBase pkg = new PackageFragmentBase(new ModuleModel(null, BuiltInsModel.INSTANCE), new QualifiedName("a.b"));
    /**
     * Filled by map's callback in call order, and empty at the start of each test because JUnit
     * creates a fresh instance for each test method.
     */
    private final List<String> reported = new ArrayList<>();

    /**
     * Looks up a built-in class by its fully qualified name and builds its non-nullable type with
     * the given projections as type arguments.
     */
    private static SimpleTypeModel kotlin(String name, TypeProjectionModel... arguments) {
        ClassModel classModel = BuiltInsModel.INSTANCE.getBuiltInClass(new QualifiedName(name));
        return new SimpleTypeModel(AnnotationsModel.EMPTY, classModel.getTypeConstructor(), Arrays.asList(arguments), false);
    }

    /**
     * Declares a class directly inside container; the kind matters to mapping, for example an
     * ENUM_ENTRY maps to its enum class.
     */
    private ClassModel cls(DeclarationModel container, String name, ClassKindModel kind) {
        return new ClassModel(container, NameModel.identifier(name), kind);
    }

    /**
     * Every boolean option is off except collections, which the two List cases show switches
     * kotlin.collections.List to java/util/List; each JVM type the mapper reports is appended to
     * reported.
     */
    private String map(TypeModel type, boolean collections) {
        var mode = new TypeMappingOptions(false, false, false, false, false, null, collections, null, null, 512);
        return mapTypeToDescriptor(type, mode, (t, jvmType, m) -> reported.add(jvmType.toString())).toString();
    }

    @Test
    public void mapTypeToDescriptorMapsKotlinTypesToJvmTypes() {
        var intType = kotlin("kotlin.Int");
        var meters = cls(pkg, "Meters", CLASS);
        // An inline class over Int maps to its underlying type, so Meters becomes I.
        meters.inline = true;
        meters.underlyingType = intType;
        // T's only upper bound is CharSequence, so T maps to that bound's JVM type.
        var t = new TypeParameterModel(pkg, NameModel.identifier("T"), 0, VarianceKind.INVARIANT);
        t.upperBounds.add(kotlin("kotlin.CharSequence"));
        var of = new InvariantProjection(intType);
        // Nullable Int is boxed to Integer; SuspendFunction1 with two type arguments is expected
        // to map to Function2, one arity higher; an Array with an in-projected Int falls back to
        // Object[].
        var mapped = List.of(map(intType, true), map(intType.makeNullableAsSpecified(true), true),
                map(kotlin("kotlin.collections.List", of), true), map(kotlin("kotlin.collections.List", of), false),
                map(kotlin("kotlin.IntArray"), true),
                map(cls(cls(pkg, "Color", ClassKindModel.ENUM_CLASS), "RED", ClassKindModel.ENUM_ENTRY).getDefaultType(), true),
                map(meters.getDefaultType(), true), map(kotlin("kotlin.coroutines.SuspendFunction1", of, of), true),
                map(t.getDefaultType(), true), map(kotlin("kotlin.Array", new ProjectionBase(intType, VarianceKind.IN_VARIANCE, false)), true));
        assertEquals(List.of("I", "Ljava/lang/Integer;", "Ljava/util/List;", "Lkotlin/collections/List;", "[I", "La/b/Color;", "I",
                "Lkotlin/jvm/functions/Function2;", "Ljava/lang/CharSequence;", "[Ljava/lang/Object;"), mapped);
        assertEquals(mapped.subList(0, 8), reported); // a type parameter's bound and an Array<in T> report nothing
    }

    @Test
    public void buildInternalNameJoinsPackageAndOuterClasses() {
        var factory = DescriptorTypeFactory.INSTANCE;
        // A class in the root package gets no package prefix and no slash.
        assertEquals("Top", buildInternalName(cls(new PackageFragmentBase(null, QualifiedName.ROOT), "Top", CLASS), factory));
        // A nested class with the special name <no name> is rendered as no_name_provided, joined
        // to its outer class by $.
        var nested = new ClassModel(cls(pkg, "Outer", CLASS), NameModel.special("<no name>"), CLASS);
        assertEquals("a/b/Outer$no_name_provided", buildInternalName(nested, factory));
        // A class whose container is the module itself, rather than a package fragment or class,
        // is rejected.
        assertThrows(IllegalArgumentException.class, () -> buildInternalName(cls(pkg.module, "L", CLASS), factory));
    }

    @Test
    public void copyValueParametersKeepsFlagsAndRecomputesVarargElement() {
        // Calls with no arguments return pkg, and calls with one argument, such as equals, compare
        // by identity, so the owner check below holds only if the copy keeps this exact object.
        CallableModel owner = proxy(CallableModel.class, (p, m, a) -> a == null ? pkg : p == a[0]);
        // Index 3, declares a default value, crossinline, not noinline, vararg element Int.
        var old = new ValueParameterModel(null, null, 3, AnnotationsModel.EMPTY, NameModel.identifier("rest"),
                kotlin("kotlin.IntArray"), true, true, false, kotlin("kotlin.Int"), SourceElementModel.NO_SOURCE);
        var longs = kotlin("kotlin.LongArray");
        // Two new types but one old parameter give one copy; the copy takes LongArray and its
        // vararg element is recomputed as Long instead of keeping Int, while index, flags, name,
        // annotations and source carry over.
        List<ValueParameterModel> copies = copyValueParameters(new ArrayList<>(List.of(longs, longs)), List.of(old), owner);
        var c = copies.get(0);
        assertEquals(List.of(1, owner, 3, AnnotationsModel.EMPTY, "rest", longs, true, true, false, kotlin("kotlin.Long"), old.getSource()),
                List.of(copies.size(), c.owner, c.index, c.getAnnotations(), c.getName().asString(), c.type, c.declaresDefaultValue(),
                        c.crossinline, c.noinline, c.varargElementType, c.getSource()));
    }

    @Test
    public void getParentJavaStaticClassScopeFindsNearestJavaSuperclass() {
        var base = cls(pkg, "Base", CLASS);
        // Only Base carries a Java static scope.
        base.staticScope = new JavaStaticScope();
        var middle = cls(pkg, "Middle", CLASS);
        // Any and CharSequence come before Base, so the search must pass over supertypes without
        // such a scope.
        middle.supertypes.addAll(List.of(kotlin("kotlin.Any"), kotlin("kotlin.CharSequence"), base.getDefaultType()));
        var leaf = cls(pkg, "Leaf", CLASS);
        leaf.supertypes.add(middle.getDefaultType());
        // Leaf reaches Base only through Middle, so the search goes up more than one level.
        assertSame(base.staticScope, getParentJavaStaticClassScope(leaf));
        // Base has no supertypes, so its own scope is not returned: the search starts at the
        // superclasses.
        assertNull(getParentJavaStaticClassScope(base));
    }

    /**
     * Every call on the proxy, Object methods such as equals included, goes to handler.
     */
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
    }

    /**
     * Takes alternating name and value arguments: size returns half the argument count, and any
     * other call is treated as fetching entry a[0], returning a map proxy whose every method
     * returns an iterator over that single name to value pair.
     */
    private static ReadableArray filters(Object... nameValues) {
        return proxy(ReadableArray.class, (p, m, a) -> m.getName().equals("size") ? (Object) (nameValues.length / 2)
                : proxy(ReadableMap.class, (p2, m2, a2) -> Map.of(nameValues[(int) a[0] * 2], nameValues[(int) a[0] * 2 + 1])
                        .entrySet().iterator()));
    }

    @Test
    public void applyColorFiltersFusesMatricesInListOrder() {
        List<RenderEffect> effects = new ArrayList<>();
        // Records every RenderEffect the helper sets, null included.
        var view = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public void setRenderEffect(RenderEffect effect) {
                effects.add(effect);
            }
        };
        applyColorFilters(view, filters("invert", 1.0, "brightness", 0.5), false);
        // The fused matrix ends up as a color filter on the view's layer paint, read here by
        // reflection; array element 4 is the red channel's offset, 255 after invert and halved to
        // 127.5 by the later brightness 0.5.
        var matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) ((Paint) ReflectionHelpers.getField(view, "mLayerPaint")).getColorFilter()).getColorMatrix(matrix);
        assertEquals(127.5F, matrix.getArray()[4], 0F); // 255 if brightness came first
        // With true as the third argument, opacity and blur put the view on a hardware layer and
        // set a real render effect.
        applyColorFilters(view, filters("opacity", 0.5, "blur", 2.0), true);
        assertEquals(View.LAYER_TYPE_HARDWARE, view.getLayerType());
        assertNotNull(effects.get(2)); // after the two clearing nulls
        // An empty list with null as the third argument leaves a null render effect as the fifth
        // one recorded.
        applyColorFilters(view, filters(), null);
        assertNull(effects.get(4));
        // An unknown filter name is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> applyColorFilters(view, filters("sharpen", 1.0), null));
    }

    /**
     * A JS module other than RCTLog, attached to show that an unrelated module does not receive
     * the warning.
     */
    interface Other extends JavaScriptModule {
    }

    @Test
    public void logWarningReachesJsOnlyWithAnActiveInstance() {
        var context = new ReactContext(RuntimeEnvironment.getApplication());
        // No JS module is attached yet, so the warning goes only to the Android log.
        logWarning(context, "a");
        context.attachJSModule(Other.class, new Other() { });
        logWarning(context, "b"); // RCTLog not attached: its proxy does nothing
        List<String> js = new ArrayList<>();
        // The lambda stands in for RCTLog and records level and message; the helper passes the
        // level warn.
        context.attachJSModule(RCTLog.class, (level, message) -> js.add(level + message));
        logWarning(context, "c");
        assertEquals(List.of("warnc"), js);
        // All three calls log under the ReactNative tag, whether or not JS received them.
        assertEquals(3, ShadowLog.getLogsForTag("ReactNative").size());
    }

    @Test
    public void writeTrieNodeWritesScanAndSelectNodes() {
        // Three sorted keys sharing the prefix ab, where ab itself is a key, with values 0, 1 and
        // 2.
        ArrayList<ByteSequence> keys = new ArrayList<>();
        for (String key : new String[] {"ab", "abc", "abd"}) {
            keys.add(new ByteSequence(key.getBytes()));
        }
        var buffer = new DataBuffer();
        var values = new ArrayList<>(List.of(0, 1, 2));
        writeTrieNode(0L, buffer, 0, keys, 0, 3, values);
        int[] trie = new int[11];
        // The written bytes are read back as big-endian ints, ByteBuffer's default order.
        ByteBuffer.wrap(buffer.readByteArray()).asIntBuffer().get(trie);
        assertArrayEquals(new int[] {-2, -1, 'a', 'b', -5, 2, 0, 'c', 'd', 1, 2}, trie);
        // The same keys with 3 instead of 0 as the third argument are rejected.
        assertThrows(IllegalArgumentException.class, () -> writeTrieNode(0L, buffer, 3, keys, 0, 3, values));
    }

    @Test
    public void localesClampAndRangeChecks() {
        // A tag with script and region is trimmed down to the supported zh.
        assertEquals("zh", trimToSupportedLocale("zh-Hant-TW", new String[] {"zh"}));
        String[] tags = {"fr-FR-u-ca-japanese", "qq-QQ"};
        // Both filters drop qq-QQ and keep the other tag whole, calendar extension included.
        assertArrayEquals(new String[] {tags[0]}, filterMatchingLocales(tags));
        assertArrayEquals(new String[] {tags[0]}, filterSupportedLocales(tags));
        // The first supported tag wins; its u-ca extension is split into the extensions map and
        // the locale keeps only language and region.
        var match = findFirstSupportedLocale(new String[] {"qq", "ja-JP-u-ca-japanese"});
        assertEquals(List.of("ja-JP", Map.of("ca", "japanese")), List.of(match.locale.locale.toLanguageTag(), match.extensions));
        // With no supported tag, the default FORMAT locale is returned.
        assertEquals(ULocale.getDefault(ULocale.Category.FORMAT), findFirstSupportedLocale(new String[] {"qq"}).locale.locale);
        assertEquals(3, clampLength(7, 5, 10));
        // 3 + 5 = 8 is more than the bound 6, and the message reports those three values.
        assertEquals("offset (3) + count (5) ! <= 6", assertThrows(IllegalArgumentException.class,
                () -> checkRangeArguments(3, 9, 0, 5, 6)).getMessage());
    }

    @Test
    public void copyIntoItselfKeepsTimestampsThenDeletes() throws IOException {
        File src = Files.createTempDirectory("src").toFile();
        File file = new File(src, "a.txt");
        // Copying an empty temp file creates a.txt; the next copy also creates the missing
        // directory d.
        copyFile(File.createTempFile("src", null, src), file);
        assertTrue(file.setLastModified(1_000_000_000L));
        File dir = new File(src, "d");
        copyFile(file, new File(dir, "b.txt"));
        // The directory's time is set after b.txt is written into it, since writing an entry
        // changes a directory's modification time.
        assertTrue(dir.setLastModified(2_000_000_000L));
        // The destination lies inside src, and copy/copy must not appear, so the copy does not
        // descend into its own output.
        copyDirectory(src, new File(src, "copy"));
        assertEquals(1_000_000_000L, new File(src, "copy/a.txt").lastModified());
        assertEquals(2_000_000_000L, new File(src, "copy/d").lastModified());
        assertFalse(new File(src, "copy/copy").exists());
        deleteRecursively(src);
        // A second delete of the removed tree throws FileNotFoundException naming the path.
        assertEquals("File does not exist: " + src,
                assertThrows(FileNotFoundException.class, () -> deleteRecursively(src)).getMessage());
    }

    @Test
    public void createRequestBodyUsesTheDeclaredCharsetOrAddsUtf8() throws IOException {
        var out = new ByteArrayOutputStream();
        // No charset is declared, so the text is encoded as UTF-8 and charset=utf-8 is added to
        // the content type.
        var body = createRequestBody("\u00e9", MediaTypes.parse("text/plain"));
        body.writeTo(out);
        assertEquals("text/plain; charset=utf-8", body.contentType().toString());
        // The quoted latin1 charset is honored, so é becomes one byte.
        createRequestBody("\u00e9", MediaTypes.parse("text/plain; charset=\"latin1\"")).writeTo(out);
        // UTF-8 é (C3 A9) followed by latin1 é (E9), both written to one stream.
        assertArrayEquals(new byte[] {(byte) 0xC3, (byte) 0xA9, (byte) 0xE9}, out.toByteArray());
    }

    /**
     * Reports the given suite and protocol, throws for peer certificates, and returns null for
     * every other call, local certificates included.
     */
    private static SSLSession session(String suite, String protocol) {
        return proxy(SSLSession.class, (p, m, a) -> switch (m.getName()) {
            case "getCipherSuite" -> suite;
            case "getProtocol" -> protocol;
            case "getPeerCertificates" -> throw new SSLPeerUnverifiedException("unverified");
            default -> null;
        });
    }

    @Test
    public void getHandshakeReadsTheSession() {
        var handshake = getHandshake(session("SSL_RSA_WITH_RC4_128_MD5", "TLSv1.3"));
        // The unverified peer and the null local certificates both come back as empty lists.
        assertEquals(List.of(TlsVersionModel.TLS_1_3, "SSL_RSA_WITH_RC4_128_MD5", List.of(), List.of()), List.of(handshake.tlsVersion,
                handshake.cipherSuite.javaName, handshake.peerCertificates(), handshake.localCertificates));
        // The null cipher suite is rejected with IOException.
        assertThrows(IOException.class, () -> getHandshake(session("SSL_NULL_WITH_NULL_NULL", "TLSv1")));
        // The protocol NONE is rejected with IOException.
        assertThrows(IOException.class, () -> getHandshake(session("TLS_AES_128_GCM_SHA256", "NONE")));
    }

    @Test
    public void coroutineStatesSegmentsAndContinuations() {
        assertSame(emptyActive, unwrapState(new IncompleteStateBox(emptyActive)));
        var start = new StartSegment(0, null, 1);
        // Cleaning start's only slot lets the next lookup remove it.
        start.onSlotCleaned();
        Function2<Long, SegmentModel, SegmentModel> create = (id, prev) -> new StartSegment(id, prev, 1);
        // Id 1 does not exist yet, so it is created through create.
        SegmentModel second = (SegmentModel) findSegment(start, 1, create);
        assertEquals(List.of(1L, second), List.of(second.id, findSegment(start, 0, create))); // start is removed
        ((AtomicReference<Object>) ReflectionHelpers.getField(second, "next")).set(closedState);
        assertSame(closedState, findSegment(start, 2, create));
        var dispatched = new DispatchedContinuationModel();
        var first = getOrCreateCancellableContinuation(dispatched);
        // A released continuation that is still active is handed out again by the next call.
        dispatched.releaseClaimedContinuation(first);
        assertSame(first, getOrCreateCancellableContinuation(dispatched));
        first.cancel();
        // Once cancelled, a released continuation is replaced by a new one.
        dispatched.releaseClaimedContinuation(first);
        assertNotSame(first, getOrCreateCancellableContinuation(dispatched));
        // A plain continuation gets resume mode 1, one made for a dispatched continuation gets 2.
        assertEquals(List.of(1, 2), List.of(getOrCreateCancellableContinuation(new ContinuationModel() {
        }).resumeMode, first.resumeMode));
    }

    @Test
    public void appPiecesResolveContextDrawablesAndPicker() {
        Context context = RuntimeEnvironment.getApplication();
        var view = new View(context);
        UIManager manager = tag -> List.of(view).get(tag - 7); // tag 8 fails to resolve
        var failing = new ResolvableViewNode(null, manager, 8);
        // The search goes through nested nodes and returns the context of the first view that
        // resolves, tag 7, before the failing node.
        assertSame(context, resolveContext(new ViewNode(new ArrayList<>(List.of(new ViewNode(new ArrayList<>(
                List.of(new ResolvableViewNode(null, manager, 7), failing))))))));
        // A tree whose only node fails to resolve gives null, and the error does not propagate.
        assertNull(resolveContext(new ViewNode(new ArrayList<>(List.of(failing)))));
        // Drawables are found by resource name; an unknown name gives null.
        assertNotNull(getDrawableByName(context, "ic_delete"));
        assertNull(getDrawableByName(context, "no_such_drawable"));
        var info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        // Robolectric's package manager is given one activity for the photo picker action, so the
        // resolver finds it.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), info);
        assertNotNull(resolvePickImagesActivity(new ActivityHost(context)));
        // Image-only and video-only requests get a wildcard MIME type, and a mixed request gets
        // null.
        assertEquals(Arrays.asList("image/*", "video/*", null), Arrays.asList(getMimeTypeFilter(new ImageOnlyRequest()),
                getMimeTypeFilter(new VideoOnlyRequest()), getMimeTypeFilter(new ImageAndVideoRequest())));
    }
}
