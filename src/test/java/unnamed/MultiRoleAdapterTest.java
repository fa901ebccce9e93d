/*
 * Builds MultiRoleAdapter through many constructors and checks the methods of each role under
 * Robolectric. The roles covered are network response streaming and error reporting, a cookie jar
 * over CookieManager, resolving Java classes to class models, bitmap result holding and flipping,
 * and a set of small builders, factories, converters and view handlers. The url and load helpers
 * share the WebUrl parsing and cookie rendering used by the cookie test. Some tests change
 * Build.VERSION.SDK_INT or read ShadowLog, which is process-wide state.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.facebook.react.devsupport.inspector.InspectorNetworkRequestListener;

import expo.modules.imagemanipulator.FlipType;
import expo.modules.kotlin.records.Record;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MultiRoleAdapterTest {
    /**
     * Parses absolute text into a WebUrl using a fresh builder, with null as the first parse
     * argument.
     */
    private static WebUrl url(String text) {
        return new WebUrlBuilder(0).parse(null, text).build();
    }

    /**
     * Uses the given adapter, or one over a CookieManager whose get returns the given headers or
     * throws IOException when they are null.
     */
    private static String load(MultiRoleAdapter jar, Map<String, List<String>> headers, String url) {
        MultiRoleAdapter from = jar != null ? jar : new MultiRoleAdapter(new CookieManager() {
            @Override public Map<String, List<String>> get(URI uri, Map<String, List<String>> request) throws IOException {
                return Optional.ofNullable(headers).orElseThrow(IOException::new);
            }
        });
        List<?> cookies = from.loadCookies(url(url));
        // The loaded list must be unmodifiable.
        assertThrows(UnsupportedOperationException.class, () -> cookies.add(null));
        String text = "";
        for (Object cookie : cookies) {
            // Shows "; domain=" as "@" and "; path=/" as a space, so "id=7@xn--bcher-kva.de "
            // reads as name=value, domain, path /.
            text += ((WebCookie) cookie).toHeaderValue(false).replace("; domain=", "@").replace("; path=/", " ");
        }
        return text;
    }

    @Test
    public void handleResponseStreamsOrReportsErrors() {
        var events = new ArrayList<>();
        // Records each callback compactly: headers as status plus sorted map, data as first
        // character plus length, errors as their message.
        MultiRoleAdapter adapter = new MultiRoleAdapter(0, new InspectorNetworkRequestListener() {
            @Override public void onHeaders(int status, Map<String, String> headers) { events.add(status + "" + new TreeMap<>(headers)); }
            @Override public void onData(String data) { events.add(data.charAt(0) + "" + data.length()); }
            @Override public void onError(String message) { events.add(message); }
            @Override public void onCompletion() { events.add("done"); }
        });
        // Names differing only in case collapse into one entry. The first spelling stays and the
        // later value wins, giving Ab=2.
        var headers = new HeaderList("Ab", "1", "aB", "2", "C", "3");
        // The body is one "a" and 4097 "é", so the decoded text is 4098 characters long. The
        // single a4098 event shows it arrives in one onData call.
        var body = new ByteArrayInputStream(("a" + "\u00e9".repeat(4097)).getBytes(StandardCharsets.UTF_8)) {
            @Override public void close() { events.add("closed"); }
        };
        adapter.handleResponse(null, new HttpResponse(2, headers, new ResponseContent(body)));
        // Status 5 still reports its headers. Reading the unconnected pipe then fails, and that
        // message goes to onError.
        adapter.handleResponse(null, new HttpResponse(5, new HeaderList(), new ResponseContent(new PipedInputStream())));
        HttpCall call = new HttpCall();
        adapter.reportError(call, new IOException("timeout"));
        call.canceled = true;
        // Once the call is canceled, reportError adds nothing, so only "timeout" appears.
        adapter.reportError(call, new IOException("canceled"));
        assertEquals("[2{Ab=2, C=3}, a4098, closed, done, closed, 5{}, Pipe not connected, timeout]", events.toString());
    }

    @Test
    public void cookieJarSavesAndParses() {
        // A null store gives CookieManager its default in-memory store, and ACCEPT_ALL stores
        // every cookie.
        var saved = new MultiRoleAdapter(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
        // A host with uppercase letters and "ü" is stored under its lowercase punycode domain and
        // found again from a differently cased URL.
        saved.saveCookies(url("http://B\u00fccher.DE/a"), List.of(new WebCookie("id", "7", 0L, "xn--bcher-kva.de", "/", false, false, false, false)));
        assertEquals("id=7@xn--bcher-kva.de ", load(saved, null, "http://b\u00fccher.de/"));
        // TreeMap orders Cookie2 before cookie, so e comes first. Spaces around "=" are trimmed,
        // $P is skipped, and quotes around q are removed. c gets an empty value, and d and f keep
        // their inner or unmatched quotes. Every cookie takes the host ::1 as its domain.
        var headers = new TreeMap<>(Map.of("cookie", List.of(" a = 1 ;$P=/; b=\"q\"; c, d=\"\"x\"\"; f=\""), "Cookie2", List.of("e=2")));
        assertEquals("e=2@::1 a=1@::1 b=q@::1 c=@::1 d=\"x\"@::1 f=\"@::1 ", load(null, headers, "https://[0:0:0:0:0:0:0:1]/"));
        // Null headers make get throw. The result is an empty list and a PlatformLogger entry
        // whose URL is cut after host and port.
        assertEquals("", load(null, null, "http://x.io:8/s?t#f"));
        // The host is lowercased, and percent escapes, including %41, stay as written.
        assertEquals("https://x.io/a%20b?q=%41", url("https://X.io/a%20b?q=%41").toString());
        assertTrue(ShadowLog.getLogsForTag("PlatformLogger").get(0).msg.startsWith("Loading cookies failed for http://x.io:8/...\n"));
    }

    @Test
    public void descriptorRoles() {
        // A nameless top-level model holds Point as a nested classifier. The resolve context
        // returns top for every lookup.
        ClassModel top = new ClassModel(null, null, ClassKindModel.CLASS);
        ClassModel nested = new ClassModel(top, NameModel.identifier("Point"), ClassKindModel.CLASS);
        top.nestedClassifiers.put(nested.name, nested);
        QualifiedName pkg = new QualifiedName("unnamed");
        List<PackageFragmentModel> fragments = List.of(new JavaPackageFragment(null, pkg, new ResolveContext((n, c) -> top), Map::of));
        // Fragments exist only for the unnamed package, so String in java.lang resolves to null.
        MultiRoleAdapter resolver = new MultiRoleAdapter(0, (PackageProvider) fq -> fq.equals(pkg) ? fragments : List.of());
        assertSame(nested, resolver.resolveDeclaringType(new ReflectedClass(Point.class)));
        assertNull(resolver.resolveDeclaringType(new ReflectedClass(String.class)));
        // top's supertypes are nested and top itself. The mapper turns nested into top and
        // anything else into null, and top is expected twice.
        top.supertypes.addAll(List.of(nested.getDefaultType(), top.getDefaultType()));
        assertEquals(List.of(top, top), new MultiRoleAdapter(0, (ClassMapper) c -> c == nested ? top : null).collectReferences(top));
        int[] builds = {0};
        // The map supplier counts its calls. The concatenation reads 0 before printing and 1 after
        // two prints, so the supplier runs only on the first print and its result is reused.
        MultiRoleAdapter printer = new MultiRoleAdapter(28, new JavaPackageFragment(null, pkg, null, () -> Map.of("A", builds[0]++)));
        assertEquals("0package unnamed: [A]package unnamed: [A]1", builds[0] + "" + printer + printer + builds[0]);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bitmapRoles() {
        // Native graphics mode makes setPixel and getPixel work on real pixels.
        Bitmap source = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        BitmapResultHolder holder = new BitmapResultHolder();
        BitmapResultHolder failed = new BitmapResultHolder();
        // Each holder takes one result and releases its latch, and setException(null) still
        // records an error. A second result on a filled holder throws IllegalStateException.
        new MultiRoleAdapter(0, holder).setBitmap(source);
        new MultiRoleAdapter(0, failed).setException(null);
        assertTrue(holder.bitmap == source && holder.latch.getCount() == 0 && failed.error != null && failed.latch.getCount() == 0);
        assertEquals("Result has already been set!",
                assertThrows(IllegalStateException.class, () -> new MultiRoleAdapter(0, holder).setException(null)).getMessage());
        source.setPixel(0, 0, Color.RED); // a mirror moves it to (0, 1) or (2, 0)
        String flips = "";
        for (FlipType type : FlipType.values()) {
            // VERTICAL is expected to move the red pixel to (0, 1), and HORIZONTAL to (2, 0).
            Bitmap flipped = new MultiRoleAdapter(type).flipBitmap(source);
            flips += type + " " + (flipped.getPixel(0, 1) == Color.RED) + (flipped.getPixel(2, 0) == Color.RED) + " ";
        }
        assertEquals("VERTICAL truefalse HORIZONTAL falsetrue ", flips);
    }

    /**
     * A record holding a string, a nested record with an int field, an array of that record and an
     * enum, and a list view of the same array, for convertRecord.
     */
    private static final class Point implements Record {
        final String a = "p";
        final Record b = new Record() {
            final int c = 1;
        };
        final Object[] d = {b, FlipType.VERTICAL};
        final List<Object> e = Arrays.asList(d);
    }

    @Test
    public void smallRolesDoTheirWork() throws IOException {
        // A null store factory is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new MultiRoleAdapter((StoreFactory) null, new StoreOptions(0)));
        Uri uri = Uri.parse("content://a");
        ClipDescription clip = new ClipDescription("", new String[] {"a/b"});
        Object modern = new MultiRoleAdapter(uri, clip, null).delegate;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 24);
        // At SDK 24 the delegate is expected to be a MultiHolder of kind 25, not ContentInfoApi25.
        Object old = new MultiRoleAdapter(uri, clip, null).delegate;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        assertTrue(modern instanceof ContentInfoApi25 && ((MultiHolder) old).kind == 25);
        byte[] data = {1, 2};
        int[] puts = {0};
        // After the stream is read to its end, resetAndGet gives a stream that yields the same
        // bytes again. release returns exactly one buffer to the pool.
        var rewinder = new MultiRoleAdapter(new ByteArrayInputStream(data), new BufferPool() {
            @Override public byte[] get(int size) { return new byte[size]; }
            @Override public void put(byte[] buffer) { puts[0]++; }
        });
        ((InputStream) rewinder.delegate).readAllBytes();
        assertArrayEquals(data, ((InputStream) rewinder.resetAndGet()).readAllBytes());
        rewinder.release();
        assertEquals(1, puts[0]);
        StubFunction stub = new StubFunction(null);
        // Each builder step returns something to chain on, and build yields the stub that was
        // passed in. requireNonZero(0) throws NullPointerException.
        assertSame(stub, new MultiRoleAdapter(0, stub).setName(null).setReturnType(null).setSuppressOriginal().requireNonZero(1).build());
        assertThrows(NullPointerException.class, () -> new MultiRoleAdapter(0, stub).requireNonZero(0));
        // getInitializer makes a new instance of a registered class on each call. An unregistered
        // class is rejected with a message naming it.
        var factory = new MultiRoleAdapter(0, new InitializerEntry[] {new InitializerEntry(EmptyScopedModel.class)});
        assertNotSame(factory.getInitializer(EmptyScopedModel.class, null), factory.getInitializer(EmptyScopedModel.class, null));
        assertEquals("No initializer set for given class java.lang.String",
                assertThrows(IllegalArgumentException.class, () -> factory.getInitializer(String.class, null)).getMessage());
        MultiHolder holder = new MultiHolder(null, null, null, 0);
        // Roles 7 and 8 build services from a dependency pair or set and keep the holder they were
        // given.
        assertSame(holder, ((ComposedService) new MultiRoleAdapter(7, new DependencyPair(null, holder)).create()).holder);
        assertSame(holder, ((AssembledService) new MultiRoleAdapter(8, new DependencySet(null, null, null, null, null, null, holder)).create()).holder);
        // Role 16's factory is expected to have a store of maximum size 4.
        assertEquals(4, ((CachedDataLoader) new MultiRoleAdapter(16).createFactory(null)).store.maxSize());
        int[] stops = {0};
        // shutdown runs the host's stop callback once.
        new MultiRoleAdapter(0, new ServiceHost(() -> stops[0]++)).shutdown();
        ChainLink first = new ChainLink(0, null, null);
        // createWrapper links a new ChainLink to the given one and sets its context.
        ChainLink next = (ChainLink) new MultiRoleAdapter(0, new LinkContext() { }).createWrapper(first);
        assertTrue(stops[0] == 1 && next.previous == first && next.context != null && new MultiRoleAdapter(0).getReturnType() == ValueKind.MAP);
        // hashOf applies the given function to the value the element wraps, here "v".
        assertEquals("v".hashCode(), new MultiRoleAdapter((ScopeOwner) null, Object::hashCode).hashOf(new WrappedElement(() -> "v")));
        var converter = new MultiRoleAdapter((ConverterProvider) LinkedHashMap::new);
        // Records become maps from the provider: fields by name, nested records as maps, arrays
        // and lists element by element, and enums by name. Null converts to null.
        Map<?, ?> point = (Map<?, ?>) converter.convertRecord(new Point());
        assertEquals("null{a=p, b={c=1}, d=[{c=1}, VERTICAL], e=[{c=1}, VERTICAL]}", converter.convertRecord(null) + "" + point);
        // The list field converts to a real List holding a map and a string.
        assertEquals(List.of(Map.of("c", 1), "VERTICAL"), point.get("e"));
        View view = new View(RuntimeEnvironment.getApplication());
        ViewStateController controller = new ViewStateController();
        // With lock mode 2, handleView returns false. With mode 0 it hides the view and returns
        // true, and a second call on the hidden view returns false.
        controller.lockModes.put(view, 2);
        assertFalse(new MultiRoleAdapter(0, controller).handleView(view));
        controller.lockModes.put(view, 0);
        assertTrue(new MultiRoleAdapter(0, controller).handleView(view) && view.getVisibility() == View.GONE);
        assertFalse(new MultiRoleAdapter(0, controller).handleView(view));
    }
}
