/*
 * Packs many unrelated roles into one final class: each constructor stores an int kind tag and a
 * delegate object, and most interface methods cast that delegate to the type they need. A method
 * therefore works only on an instance whose constructor stored a matching delegate; any other
 * delegate type fails with ClassCastException. The roles include forwarding HTTP responses and
 * errors to an inspector listener, bridging cookies to a java.net.CookieHandler, handing a bitmap
 * or an error to a latch-guarded holder, flipping bitmaps and resolving reflected classes. Many
 * DescriptorCopyBuilder setters ignore their argument and return this. Only create() and
 * toString() read kind; every other method dispatches purely by cast.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.react.devsupport.inspector.InspectorNetworkRequestListener;

import expo.modules.imagemanipulator.FlipType;
import expo.modules.kotlin.records.Record;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.CookieHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import kotlin.Pair;

/**
 * Holds a {@code delegate} whose role depends on the {@code kind} tag set by each constructor.
 */
public final class MultiRoleAdapter implements ResponseCallback, CookieJarStore, DescriptorCopyBuilder, WrapperFactory, ImageResultListener, LoaderFactory, StreamRewinder, InitializerFactory, InstanceFactory, ViewCommand, BitmapTransformer, ReturnTypeProvider, NeighborProvider, RecordConverter, HashFunction {
    /**
     * Tag set by each constructor; only create() (7 versus anything else) and toString() (28
     * versus anything else) branch on it.
     */
    public final int kind;
    /**
     * Role object whose runtime type decides which methods can be called without a
     * ClassCastException.
     */
    public final Object delegate;

    public MultiRoleAdapter(StoreFactory factory, StoreOptions config) {
        this.kind = 11;
        // Rejects a zero or negative size before any handle is built.
        ArgumentChecks.checkArgument(config.size > 0);
        StoreRegistry registry = StoreRegistry.getInstance();
        this.delegate = new StoreHandle(factory, config, registry);
        new OwnerTask(4, this);
    }

    /**
     * Forwards the failure message to the inspector listener unless the call was canceled, so
     * canceled calls report nothing.
     */
    @Override
    public void reportError(HttpCall request, IOException e) {
        if (!request.canceled) {
            ((InspectorNetworkRequestListener) this.delegate).onError(e.getMessage());
        }
    }

    /**
     * Turns each cookie into its header text with toHeaderValue(true), puts all of them in one
     * list under a single "Set-Cookie" key, and passes that to the CookieHandler for the url's
     * URI.
     */
    @Override
    public void saveCookies(WebUrl url, List cookies) {
        ArrayList cookieHeaders = new ArrayList();
        for (WebCookie cookie : (List<WebCookie>) cookies) {
            cookieHeaders.add(cookie.toHeaderValue(true));
        }
        Map headers = MapFactories.mapOf(new Pair("Set-Cookie", cookieHeaders));
        try {
            ((CookieHandler) this.delegate).put(url.uri(), headers);
        } catch (IOException e) {
            // Logged as a warning with the path replaced; if the url cannot be rebuilt,
            // requireNonNull throws instead of logging.
            StringBuilder builder = new StringBuilder("Saving cookies failed for ");
            // the logged url has its path replaced by "/..."
            WebUrlBuilder urlBuilder;
            try {
                urlBuilder = new WebUrlBuilder(0);
                urlBuilder.parse(url, "/...");
            } catch (IllegalArgumentException ignored) {
                urlBuilder = null;
            }
            WebUrl redactedUrl = urlBuilder != null ? urlBuilder.build() : null;
            Objects.requireNonNull(redactedUrl);
            PlatformLogger.log(builder.append(redactedUrl).toString(), Log.WARN, e);
        }
    }

    /**
     * These setters ignore their argument and return this, so a chain of calls changes nothing and
     * build() still returns the delegate.
     */
    @Override public DescriptorCopyBuilder setSignatureChange() { return this; }
    @Override public DescriptorCopyBuilder setPreserveSourceElement() { return this; }
    @Override public DescriptorCopyBuilder setOwner(DeclarationOwner owner) { return this; }
    @Override public DescriptorCopyBuilder setDropOriginalInContainingParts() { return this; }

    /**
     * Needs a ServiceHost delegate; stops that host's engine.
     */
    public void shutdown() {
        ((ServiceHost) this.delegate).engine.stop();
    }

    /**
     * Resolves recursively. A nested class first resolves its outer class, then looks up its own
     * simple name in the outer model's inner scope. For A.B.C, resolution goes A, then B inside A,
     * then C inside B, and yields null as soon as one level is missing or is not a ClassModel.
     */
    public ClassModel resolveDeclaringType(ReflectedClass javaClass) {
        QualifiedName qualifiedName = javaClass.getQualifiedName();
        Class declaringClass = javaClass.klass.getDeclaringClass();
        ReflectedClass outerClass = declaringClass != null ? new ReflectedClass(declaringClass) : null;
        if (outerClass != null) {
            ClassModel outerModel = resolveDeclaringType(outerClass);
            MemberScopeView innerScope = outerModel != null ? outerModel.getInnerScope() : null;
            ClassifierModel classifier = innerScope != null ? innerScope.getClassifier(javaClass.getName(), LookupOrigin.FROM_JAVA_LOADER) : null;
            if (classifier instanceof ClassModel) {
                return (ClassModel) classifier;
            }
            return null;
        }
        // Top-level classes use the first package fragment the PackageProvider gives for the
        // parent package; with no qualified name or no fragment the result is null.
        if (qualifiedName != null) {
            JavaPackageFragment fragment = (JavaPackageFragment) CollectionUtils.firstOrNull(ProviderUtils.toList(((PackageProvider) this.delegate).getPackageFragments(qualifiedName.parent())));
            if (fragment != null) {
                ClassResolver classResolver = fragment.resolveContext.classResolver;
                return classResolver.resolveClass(javaClass.getName(), javaClass);
            }
        }
        return null;
    }

    /**
     * Ignores multiFactory; every loader created here wraps the same LruStore delegate, so they
     * share one cache.
     */
    @Override
    public DataLoader createFactory(MultiLoaderFactory multiFactory) {
        return new CachedDataLoader((LruStore) this.delegate);
    }

    /**
     * While the latch count is above zero, stores the wrapped error and counts down once; after it
     * reaches zero, any further result is rejected as already set.
     */
    @Override
    public void setException(Exception e) {
        BitmapResultHolder holder = (BitmapResultHolder) this.delegate;
        ExecutionException error = new ExecutionException(e);
        CountDownLatch latch = holder.latch;
        if (latch.getCount() != 0) {
            // The error is stored before countDown, so a thread released by await sees it through
            // the latch's happens-before guarantee.
            holder.error = error;
            latch.countDown();
        } else {
            StateErrors.illegalState("Result has already been set!");
        }
    }

    @Override
    public DescriptorCopyBuilder setModality(ModalityValue modality) {
        return this;
    }

    @Override public void release() {
        ((BufferedRewindStream) this.delegate).release();
    }

    @Override
    public CopiedFunction build() {
        return (StubFunction) this.delegate;
    }

    /**
     * With kind 7 the delegate is a DependencyPair giving a ComposedService; with any other kind
     * it must be a DependencySet whose seven fields feed an AssembledService.
     */
    @Override
    public Object create() {
        DependencyPair pair;
        DependencySet dependencies;
        switch (this.kind) {
            case 7: pair = (DependencyPair) this.delegate; return new ComposedService((SourceComponent) pair.first, (MultiHolder) pair.second);
            default: dependencies = (DependencySet) this.delegate; return new AssembledService((ValueSupplier) dependencies.firstSupplier, (ValueSupplier) dependencies.secondSupplier, (ValueSupplier) dependencies.thirdSupplier, (ValueSupplier) dependencies.fourthSupplier, (HandlerSupplier) dependencies.firstHandler, (HandlerSupplier) dependencies.secondHandler, (MultiHolder) dependencies.holder);
        }
    }

    @Override public DescriptorCopyBuilder setHiddenToOvercomeSignatureClash() { return this; }

    /**
     * Acts only on views the controller can handle and whose state is not 2; otherwise it returns
     * false without touching the view.
     */
    @Override
    public boolean handleView(View view) {
        ViewStateController controller = (ViewStateController) this.delegate;
        if (ViewStateController.canHandle(view) && controller.getViewState(view) != 2) {
            controller.applyTo(view);
            return true;
        }
        return false;
    }

    @Override
    public LinkNode createWrapper(ChainLink previous) {
        return new ChainLink(0, previous, (LinkContext) this.delegate);
    }

    @Override
    public DescriptorCopyBuilder setValueParameters(List list) {
        return this;
    }

    /**
     * Returns MAP whatever the delegate is.
     */
    @Override
    public ValueKind getReturnType() {
        return ValueKind.MAP;
    }

    /**
     * Sends headers, then the body in chunks, then completion to the inspector listener; any
     * IOException along the way ends in onError instead.
     */
    @Override
    public void handleResponse(HttpCall request, HttpResponse response) {
        InspectorNetworkRequestListener listener = (InspectorNetworkRequestListener) this.delegate;
        HeaderList headers = response.headers;
        HashMap<String, String> map = new HashMap<>();
        // A case-insensitive set merges names that differ only in case, so "Content-Type" and
        // "content-type" give one map entry, looked up through headers.get.
        TreeSet sortedNames = new TreeSet(String.CASE_INSENSITIVE_ORDER);
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            sortedNames.add(headers.name(i));
        }
        Set names = Collections.unmodifiableSet(sortedNames);
        for (String name : (Set<String>) names) {
            map.put(name, headers.get(name));
        }
        listener.onHeaders(response.code, map);
        ResponseContent body = response.body;
        // The inner try closes the body on any throwable and rethrows; the outer catch turns
        // IOExceptions into onError after that close.
        try {
            try {
                if (body != null) {
                    InputStream inputStream = body.byteStream();
                    // The body is decoded as UTF-8 and streamed in chunks of up to 8192 chars; the
                    // decoder keeps a multibyte character whole across reads.
                    InputStreamReader reader = new InputStreamReader(inputStream, TextCharsets.UTF_8);
                    char[] buffer = new char[8192];
                    try {
                        while (true) {
                            int read = reader.read(buffer);
                            if (read == -1) {
                                break;
                            } else {
                                listener.onData(new String(buffer, 0, read));
                            }
                        }
                    } catch (Throwable t) {
                        // Closes the stream with the pending throwable attached, then rethrows so
                        // the body is closed too.
                        KotlinSupport.closeFinally(inputStream, t);
                        throw t;
                    }
                    inputStream.close();
                }
                // Runs with or without a body, after the stream is closed but before the body is
                // closed.
                listener.onCompletion();
            } catch (Throwable t) {
                KotlinSupport.closeFinally(body, t);
                throw t;
            }
            KotlinSupport.closeFinally(body, null);
        } catch (IOException e) {
            listener.onError(e.getMessage());
        }
    }

    /**
     * Collects the original class of each supertype in supertype order, mapped through the
     * ClassMapper when it gives a result and unmapped otherwise. Supertypes whose classifier is
     * not a ClassModel are left out.
     */
    @Override
    public Iterable collectReferences(Object obj) {
        ClassMapper mapper = (ClassMapper) this.delegate;
        Iterable<TypeModel> supertypes = ((ClassModel) obj).getTypeConstructor().getSupertypes();
        ArrayList arrayList = new ArrayList();
        for (TypeModel supertype : supertypes) {
            ClassifierModel classifier = supertype.getConstructor().getClassifier();
            ClassifierModel original = classifier != null ? classifier.getOriginal() : null;
            ClassModel classModel = original instanceof ClassModel ? (ClassModel) original : null;
            ClassModel mapped = classModel != null ? mapper.map(classModel) : null;
            if (mapped == null) {
                mapped = classModel;
            }
            if (mapped != null) {
                arrayList.add(mapped);
            }
        }
        return arrayList;
    }

    @Override public DescriptorCopyBuilder setDispatchReceiverParameter(ReceiverParameterModel parameter) { return this; }
    @Override public DescriptorCopyBuilder setHiddenForResolutionEverywhereBesideSupercalls() { return this; }

    /**
     * Mirrors setException: the first result to arrive while the latch count is above zero is
     * stored and counted down; later ones are rejected.
     */
    @Override
    public void setBitmap(Bitmap bitmap) {
        BitmapResultHolder holder = (BitmapResultHolder) this.delegate;
        CountDownLatch latch = holder.latch;
        if (latch.getCount() != 0) {
            holder.bitmap = bitmap;
            latch.countDown();
        } else {
            StateErrors.illegalState("Result has already been set!");
        }
    }

    /**
     * Unwraps the element's value and hashes that through the delegate HashFunction.
     */
    @Override public int hashOf(Object obj) { return ((HashFunction) this.delegate).hashOf(((WrappedElement) obj).element.toValue()); }
    @Override public DescriptorCopyBuilder setReturnType(TypeModel type) { return this; }

    /**
     * Scales one axis by -1 over the whole source with filtering on. VERTICAL mirrors top to
     * bottom and HORIZONTAL mirrors left to right, so a 100x50 source yields a 100x50 result.
     */
    @Override
    public Bitmap flipBitmap(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        Matrix matrix = new Matrix();
        switch ((FlipType) this.delegate) {
            case VERTICAL:   matrix.postScale(1.0f, -1.0f); break;
            case HORIZONTAL: matrix.postScale(-1.0f, 1.0f); break;
            // Any other FlipType value goes to noWhenBranchMatched.
            default: StateErrors.noWhenBranchMatched(); return null;
        }
        return Bitmap.createBitmap(source, 0, 0, width, height, matrix, true);
    }

    @Override public DescriptorCopyBuilder setJustForTypeSubstitution() { return this; }
    @Override public DescriptorCopyBuilder setSubstitution(SubstitutionModel substitution) { return this; }

    /**
     * The delegate is an InitializerEntry array. If any entry's modelClass equals c, a fresh
     * EmptyScopedModel is returned; the entry itself and extras are not used. With no match, the
     * call fails through illegalArgument naming the class.
     */
    @Override
    public ScopedModel getInitializer(Class c, CreationArgs extras) {
        EmptyScopedModel created = null;
        for (InitializerEntry entry : (InitializerEntry[]) this.delegate) {
            if (entry.modelClass.equals(c)) {
                created = new EmptyScopedModel();
            }
        }
        if (created != null) {
            return created;
        }
        ArgumentErrors.illegalArgument("No initializer set for given class ".concat(c.getName()));
        return null;
    }

    /**
     * A nonzero value returns this; zero reaches throw null, which raises NullPointerException.
     */
    @Override
    public DescriptorCopyBuilder requireNonZero(int i) {
        if (i != 0) {
            return this;
        }
        throw null;
    }

    /**
     * With kind 28, prints the package fragment followed by the key set of its lazily held member
     * index; reading that index forces the lazy value. Other kinds use Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 28:
                JavaPackageFragment fragment = (JavaPackageFragment) this.delegate;
                return fragment + ": " + ((Map) KotlinSupport.getLazyValue(fragment.memberIndex, JavaPackageFragment.PROPERTIES[0])).keySet();
            default:
                return super.toString();
        }
    }

    /**
     * Null passes through as null; any other value must be a Record and is converted with the
     * delegate ConverterProvider.
     */
    @Override
    public Object convertRecord(Object obj) {
        return obj != null ? RecordConversions.convert((Record) obj, (ConverterProvider) this.delegate) : null;
    }

    @Override public DescriptorCopyBuilder setName(NameModel name) { return this; }

    /**
     * Calls reset on the stream, returning it to the mark set by the constructor, and hands back
     * that same stream.
     */
    @Override
    public Object resetAndGet() {
        BufferedRewindStream stream = (BufferedRewindStream) this.delegate;
        stream.reset();
        return stream;
    }

    @Override
    public DescriptorCopyBuilder setExtensionReceiverParameter(ExtensionReceiverModel parameter) {
        return this;
    }

    @Override public DescriptorCopyBuilder setSuppressOriginal() { return this; }

    /**
     * Asks the handler with an empty request-header map. On IOException it logs the url with its
     * path masked and returns the empty list.
     */
    @Override
    public List loadCookies(WebUrl url) {
        EmptyListValue emptyList = EmptyListValue.INSTANCE;
        Map<String, List<String>> map;
        try {
            map = ((CookieHandler) this.delegate).get(url.uri(), EmptyMapValue.INSTANCE);
        } catch (IOException e) {
            StringBuilder builder = new StringBuilder("Loading cookies failed for ");
            // the logged url has its path replaced by "/..."
            WebUrlBuilder urlBuilder;
            try {
                urlBuilder = new WebUrlBuilder(0);
                urlBuilder.parse(url, "/...");
            } catch (IllegalArgumentException ignored) {
                urlBuilder = null;
            }
            WebUrl redactedUrl = urlBuilder != null ? urlBuilder.build() : null;
            Objects.requireNonNull(redactedUrl);
            PlatformLogger.log(builder.append(redactedUrl).toString(), Log.WARN, e);
            return emptyList;
        }
        List cookies = null;
        for (Map.Entry<String, List<String>> entry : map.entrySet()) {
            String key = entry.getKey();
            List<String> headers = entry.getValue();
            // Only Cookie and Cookie2 entries, matched in any case, are parsed; all other response
            // keys are ignored.
            if ("Cookie".equalsIgnoreCase(key) || "Cookie2".equalsIgnoreCase(key)) {
                if (!headers.isEmpty()) {
                    for (String header : headers) {
                        // The list is created lazily, so with no cookie header values the shared
                        // empty list is returned.
                        if (cookies == null) {
                            cookies = new ArrayList();
                        }
                        ArrayList parsed = new ArrayList();
                        int length = header.length();
                        int pairEnd;
                        // Splits each header at ';' or ',' into pairs. For `a=1; $Path=/; b="x"`
                        // the result is a=1 and b=x; a pair without '=' gets an empty value.
                        for (int pos = 0; pos < length; pos = pairEnd + 1) {
                            pairEnd = HttpTextUtils.indexOfDelimiter(pos, length, header, ";,");
                            int equalsSign = HttpTextUtils.indexOfChar(header, '=', pos, pairEnd);
                            int nameStart = HttpTextUtils.skipLeadingWhitespace(pos, equalsSign, header);
                            String name = header.substring(nameStart, HttpTextUtils.skipTrailingWhitespace(nameStart, equalsSign, header));
                            // attributes starting with '$' are not cookies
                            if (!TextMatching.startsWith(name, "$", false)) {
                                String value;
                                if (equalsSign < pairEnd) {
                                    int valueStart = HttpTextUtils.skipLeadingWhitespace(equalsSign + 1, pairEnd, header);
                                    value = header.substring(valueStart, HttpTextUtils.skipTrailingWhitespace(valueStart, pairEnd, header));
                                } else {
                                    value = "";
                                }
                                // Strips one pair of surrounding double quotes only when the value
                                // is longer than one character, so a lone `"` stays.
                                if (value.length() > 1 && TextMatching.startsWith(value, "\"", false) && TextMatching.endsWith(value, "\"", false)) {
                                    value = value.substring(1, value.length() - 1);
                                }
                                // The name and the value must equal their trimmed forms; otherwise
                                // the call fails through illegalArgument.
                                if (!Equality.areEqual(TextTrimming.trim(name).toString(), name)) {
                                    ArgumentErrors.illegalArgument("name is not trimmed");
                                    return null;
                                }
                                if (!Equality.areEqual(TextTrimming.trim(value).toString(), value)) {
                                    ArgumentErrors.illegalArgument("value is not trimmed");
                                    return null;
                                }
                                String host = url.host;
                                // Every cookie takes the url's canonical host as its domain and
                                // "/" as its path; a host that cannot be made canonical fails the
                                // call.
                                String domain = HostNames.toCanonicalHost(host);
                                if (domain == null) {
                                    ArgumentErrors.illegalArgument("unexpected domain: ".concat(host));
                                    return null;
                                }
                                // 253402300799999L is 9999-12-31T23:59:59.999Z, i.e. no expiry
                                parsed.add(new WebCookie(name, value, 253402300799999L, domain, "/", false, false, false, false));
                            }
                        }
                        cookies.addAll(parsed);
                    }
                }
            }
        }
        if (cookies != null) {
            return Collections.unmodifiableList(cookies);
        }
        return emptyList;
    }
    public MultiRoleAdapter(int kind, Object delegate) { this.kind = kind; this.delegate = delegate; }
    /**
     * Kind 16 gets an LruStore of 4, the type createFactory expects; every other kind gets an
     * empty ConcurrentHashMap.
     */
    public MultiRoleAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 16: this.delegate = new LruStore(4); break;
            default: this.delegate = new ConcurrentHashMap();
        }
    }

    public MultiRoleAdapter(FlipType value) {
        this.kind = 12;
        Objects.requireNonNull(value);
        this.delegate = value;
    }
    /**
     * Marks the wrapped stream with a read limit of 5242880 bytes (5 MiB) so resetAndGet has a
     * position to return to.
     */
    public MultiRoleAdapter(InputStream in, BufferPool byteArrayPool) {
        this.kind = 20;
        this.delegate = new BufferedRewindStream(in, byteArrayPool);
        ((BufferedRewindStream) this.delegate).mark(5242880);
    }
    public MultiRoleAdapter(EntrySource member) {
        this.kind = 15;
        // Copies the entries into a new HashMap before wrapping it, so later changes to
        // member.entries are not seen here.
        this.delegate = Collections.unmodifiableMap(new HashMap(member.entries));
    }
    public MultiRoleAdapter(ConverterProvider javaScriptModuleRegistry) {
        this.kind = 23;
        Objects.requireNonNull(javaScriptModuleRegistry);
        this.delegate = javaScriptModuleRegistry;
    }
    public MultiRoleAdapter(Context applicationContext) {
        this.kind = 22;
        this.delegate = new ContextHelper(applicationContext, 5);
    }
    public MultiRoleAdapter(CookieHandler cookieHandler) {
        this.kind = 25;
        Objects.requireNonNull(cookieHandler);
        this.delegate = cookieHandler;
    }
    /**
     * Keeps only the identity hash function; owner is not stored.
     */
    public MultiRoleAdapter(ScopeOwner owner, HashFunction identity) {
        this.kind = 29;
        this.delegate = identity;
    }
    /**
     * Ignores factory and holds a ValueCell built from 2 and FALSE.
     */
    public MultiRoleAdapter(StoreFactory factory) {
        this.kind = 3;
        this.delegate = new ValueCell(2, Boolean.FALSE);
    }
    public MultiRoleAdapter(TextView textView) {
        this.kind = 6;
        this.delegate = new TextViewHelper(textView);
    }
    public MultiRoleAdapter(EditText editText) {
        this.kind = 5;
        this.delegate = new EditTextHelper(editText, 29);
    }
    public MultiRoleAdapter(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 19;
        // API level 25 (N_MR1) and above uses ContentInfoApi25; older devices get a MultiHolder
        // with tag 25 holding the same three values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.delegate = new ContentInfoApi25(contentUri, description, linkUri);
        } else {
            this.delegate = new MultiHolder(contentUri, description, linkUri, 25);
        }
    }
}
