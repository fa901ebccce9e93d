/*
 * Holds many unrelated behaviours behind one class, chosen per instance by the integer kind, which
 * the switch-based methods read to pick a branch. The static helpers work alone: one applies font
 * settings to a TextPaint, two turn Java values and primitive arrays into constant-value objects,
 * and two enhance types with nullability and mutability qualifiers. In that enhancement,
 * mapFlexibleType and convertFlexibleType call each other recursively and share one running
 * qualifier index, which each call advances by the count it consumed. The instance methods wrap
 * Hermes executor creation and profiling, SSL socket class checks, quiet closing, window-inset
 * padding and value conversion for a bridge.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.TextPaint;
import android.view.View;

import com.facebook.hermes.instrumentation.HermesSamplingProfiler;
import com.facebook.hermes.reactexecutor.HermesExecutor;
import com.facebook.jni.HybridData;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JavaScriptExecutor;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.bridge.WritableArray;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.net.ssl.SSLSocket;

public final class JsRuntimeHelper implements FileCache, SocketAdapterFactory, Releaser, InsetsHandler, HostProvider, ExclusionRule, Lockable, ValueConverter, ValueChangeListener, JavaScriptExecutorFactory, RuntimeComponent {
    /**
     * Each shared instance fixes one kind, so the same methods act differently per constant: for
     * example KIND_TWELVE makes createHost return the shared handle, and KIND_FIVE makes
     * convertValue produce a double array.
     */
    public static final JsRuntimeHelper KIND_ONE = new JsRuntimeHelper(1);
    public static final JsRuntimeHelper KIND_THREE = new JsRuntimeHelper(3);
    public static final JsRuntimeHelper KIND_FOUR = new JsRuntimeHelper(4);
    public static final JsRuntimeHelper KIND_FIVE = new JsRuntimeHelper(5);
    public static final JsRuntimeHelper KIND_SIX = new JsRuntimeHelper(6);
    public static final JsRuntimeHelper KIND_SEVEN = new JsRuntimeHelper(7);
    public static final JsRuntimeHelper KIND_EIGHT = new JsRuntimeHelper(8);
    public static final JsRuntimeHelper KIND_NINE = new JsRuntimeHelper(9);
    public static final JsRuntimeHelper KIND_TEN = new JsRuntimeHelper(10);
    public static final JsRuntimeHelper KIND_ELEVEN = new JsRuntimeHelper(11);
    public static final JsRuntimeHelper KIND_TWELVE = new JsRuntimeHelper(12);

    /**
     * Sets kind 28, which matches no case in any switch here, so createHost, getReturnType,
     * toString and convertValue all take their default branches.
     */
    public JsRuntimeHelper(ExclusionSettings settings) {
        this.kind = 28;
    }

    /**
     * Selects the branch in every switch-based method; a value with no matching case falls through
     * to that method's default.
     */
    public final int kind;

    /**
     * The typeface is resolved from the paint's current typeface, style, weight, family and
     * assets, and only then is the extra style applied on top. Subpixel and linear text are
     * switched on at the end on every API level.
     */
    public static final void applyFontSettings(TextPaint paint, int style, int weight, String fontFeatureSettings, String fontVariationSettings, String fontFamily, AssetManager assets, int extraStyle) {
        Typeface typeface = Helpers.applyExtraStyle(Helpers.resolveTypeface(paint.getTypeface(), style, weight, fontFamily, assets), extraStyle);
        paint.setFontFeatureSettings(fontFeatureSettings);
        paint.setTypeface(typeface);
        // Variation settings exist only from API 26. When the paint already has settings and new
        // ones are given, they are cleared first. If the new string is rejected with
        // IllegalArgumentException, the settings are cleared again and a warning is logged, so the
        // paint does not keep the earlier settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                if (paint.getFontVariationSettings() != null && fontVariationSettings != null) {
                    PaintCompat26.clearVariationSettings(paint);
                }
                PaintCompat26.setVariationSettings(paint, fontVariationSettings);
            } catch (IllegalArgumentException e) {
                PaintCompat26.clearVariationSettings(paint);
                LogHelper.warn("ReactNative", "Invalid fontVariationSettings: " + fontVariationSettings, e);
            }
        }
        paint.setSubpixelText(true);
        paint.setLinearText(true);
    }

    /**
     * Elements that toConstValue cannot convert come back as null and are dropped, so the result can
     * be shorter than the input.
     */
    public static ArrayConst wrapArrayValues(List list, ModuleInfo module, PrimitiveKind elementKind) {
        // Each element is converted with a null module, so nested arrays always come back in the
        // untyped, provider-backed ArrayConst form, whatever module the outer call had.
        Iterable values = ListHelpers.toList(list);
        ArrayList arrayList = new ArrayList();
        for (Object v : values) {
            ConstValue constant = toConstValue(v, null);
            if (constant != null) {
                arrayList.add(constant);
            }
        }
        // With module info, the array is typed by the built-in primitive array type for elementKind;
        // without it, the type is supplied lazily by a provider of kind 9.
        if (module != null) {
            return new TypedArrayConst(arrayList, module.getBuiltIns().getPrimitiveArrayType(elementKind));
        }
        return new ArrayConst(arrayList, new TypeProviderFunction(9, elementKind));
    }

    /**
     * Boxed primitives and strings are checked before arrays. Float, Double and Boolean all share
     * SimpleConst. A null input gives NullConst, while an object of any unlisted type returns
     * null, which wrapArrayValues then drops.
     */
    public static ConstValue toConstValue(Object obj, ModuleInfoImpl module) {
        if (obj instanceof Byte) {
            return new ByteConst(((Number) obj).byteValue());
        }
        if (obj instanceof Short) {
            return new ShortConst(((Number) obj).shortValue());
        }
        if (obj instanceof Integer) {
            return new IntConst(((Number) obj).intValue());
        }
        if (obj instanceof Long) {
            return new LongConst(((Number) obj).longValue());
        }
        if (obj instanceof Character) {
            return new CharConst(((Character) obj).charValue());
        }
        if (obj instanceof Float) {
            return new SimpleConst(((Number) obj).floatValue());
        }
        if (obj instanceof Double) {
            return new SimpleConst(((Number) obj).doubleValue());
        }
        if (obj instanceof Boolean) {
            return new SimpleConst(((Boolean) obj).booleanValue());
        }
        if (obj instanceof String) {
            return new StringConst((String) obj);
        }
        // items starts as the shared empty list, so a zero-length array gives an empty constant
        // array. A one-element array uses a single-element list, and anything longer is boxed into
        // a fresh list. For example, a byte array of length 3 becomes three boxed Byte values.
        List items = EmptyItems.INSTANCE;
        ArrayList arrayList;
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            int length = bytes.length;
            if (length != 0) {
                if (length != 1) {
                    arrayList = new ArrayList(bytes.length);
                    items = arrayList;
                    for (int i = 0; i < bytes.length; i++) {
                        arrayList.add(Byte.valueOf(bytes[i]));
                    }
                } else {
                    items = ListFactory.listOfSingle(bytes[0]);
                }
            }
            return wrapArrayValues(items, module, PrimitiveKind.BYTE);
        }
        if (obj instanceof short[]) {
            short[] shorts = (short[]) obj;
            int length2 = shorts.length;
            if (length2 != 0) {
                if (length2 != 1) {
                    arrayList = new ArrayList(shorts.length);
                    items = arrayList;
                    for (int i = 0; i < shorts.length; i++) {
                        arrayList.add(Short.valueOf(shorts[i]));
                    }
                } else {
                    items = ListFactory.listOfSingle(shorts[0]);
                }
            }
            return wrapArrayValues(items, module, PrimitiveKind.SHORT);
        }
        // int, long, float and double arrays are boxed through ArrayHelpers rather than the inline
        // loops used for the other element types.
        if (obj instanceof int[]) {
            return wrapArrayValues(ArrayHelpers.intsToList((int[]) obj), module, PrimitiveKind.INT);
        }
        if (obj instanceof long[]) {
            return wrapArrayValues(ArrayHelpers.longsToList((long[]) obj), module, PrimitiveKind.LONG);
        }
        if (obj instanceof char[]) {
            char[] chars = (char[]) obj;
            int length3 = chars.length;
            if (length3 != 0) {
                if (length3 != 1) {
                    arrayList = new ArrayList(chars.length);
                    items = arrayList;
                    for (int i = 0; i < chars.length; i++) {
                        arrayList.add(Character.valueOf(chars[i]));
                    }
                } else {
                    items = ListFactory.listOfSingle(chars[0]);
                }
            }
            return wrapArrayValues(items, module, PrimitiveKind.CHAR);
        }
        if (obj instanceof float[]) {
            return wrapArrayValues(ArrayHelpers.floatsToList((float[]) obj), module, PrimitiveKind.FLOAT);
        }
        if (obj instanceof double[]) {
            return wrapArrayValues(ArrayHelpers.doublesToList((double[]) obj), module, PrimitiveKind.DOUBLE);
        }
        if (obj instanceof boolean[]) {
            boolean[] booleans = (boolean[]) obj;
            int length4 = booleans.length;
            if (length4 != 0) {
                if (length4 != 1) {
                    arrayList = new ArrayList(booleans.length);
                    items = arrayList;
                    for (int i = 0; i < booleans.length; i++) {
                        arrayList.add(Boolean.valueOf(booleans[i]));
                    }
                } else {
                    items = ListFactory.listOfSingle(booleans[0]);
                }
            }
            return wrapArrayValues(items, module, PrimitiveKind.BOOLEAN);
        }
        if (obj == null) {
            return new NullConst(null);
        }
        return null;
    }

    /**
     * Enhances a simple type and its arguments; the returned count tells how many
     * qualifier indexes the type and its arguments consumed.
     */
    public static EnhancementOutcome convertFlexibleType(SimpleTypeRef type, FunctionBase qualifiers, int index, TypePosition position, boolean isRaw, boolean preserveRawArguments) {
        // An inflexible type with no arguments cannot change, so it consumes one qualifier index
        // without reading it; for example, a plain String at index 5 returns a null type with
        // count 1.
        TypePosition inflexible = TypePosition.INFLEXIBLE;
        // For a raw type with preserveRawArguments, each argument is left as is and consumes zero
        // indexes.
        boolean skipArguments = preserveRawArguments && isRaw;
        if (position == inflexible && type.getArguments().isEmpty()) {
            return new EnhancementOutcome(null, 1, false);
        }
        Classifier declaredClassifier = type.getConstructor().getDeclaredClassifier();
        if (declaredClassifier == null) {
            return new EnhancementOutcome(null, 1, false);
        }
        // The qualifiers for this type are read at its own index; its arguments read from index +
        // 1 onward, in pre-order.
        QualifierInfo info = (QualifierInfo) qualifiers.invoke(index);
        Classifier classifier = null;
        // Mutability is swapped only on flexible bounds. READ_ONLY on the lower bound maps a
        // mutable collection class to its read-only built-in, and MUTABLE on the upper bound maps
        // a read-only class to its mutable form.
        if (position != inflexible && declaredClassifier instanceof ClassInfo) {
            ClassInfo classInfo = (ClassInfo) declaredClassifier;
            HashMap mutableToReadOnly = CollectionMappings.mutableToReadOnly;
            if (info.mutability == MutabilityKind.READ_ONLY && position == TypePosition.FLEXIBLE_LOWER
                    && mutableToReadOnly.containsKey(DescriptorNames.unsafeNameOf(classInfo))) {
                QualifiedName readOnlyName = (QualifiedName) mutableToReadOnly.get(DescriptorNames.unsafeNameOf(classInfo));
                if (readOnlyName == null) {
                    MessageErrors.raise(classInfo, " is not a mutable collection", "Given class ");
                    return null;
                }
                classifier = BuiltInsLookup.builtInsOf(classInfo).getBuiltInClass(readOnlyName);
            } else if (info.mutability == MutabilityKind.MUTABLE && position == TypePosition.FLEXIBLE_UPPER
                    && CollectionMappings.readOnlyToMutable.containsKey(DescriptorNames.unsafeNameOf(classInfo))) {
                classifier = CollectionConversions.toMutable(classInfo);
            }
        }
        Boolean markedNullable = null;
        // Nullability is applied only on flexible bounds: NULLABLE gives true, NOT_NULL gives
        // false, and any other value leaves markedNullable null, which keeps the original
        // nullability.
        if (position != inflexible) {
            NullabilityKind nullability = info.nullability;
            if (nullability != null) {
                switch (nullability) {
                    case NULLABLE:
                        markedNullable = Boolean.TRUE;
                        break;
                    case NOT_NULL:
                        markedNullable = Boolean.FALSE;
                        break;
                    default:
                        break;
                }
            }
        }
        TypeConstructorRef constructor;
        if (classifier == null || (constructor = classifier.getTypeConstructor()) == null) {
            constructor = type.getConstructor();
        }
        // Each argument advances nextIndex by its own count. For example, Map<K, List<V>> at index
        // 0 puts K at 1, List at 2 and V at 3, so consumed ends at 4.
        int nextIndex = index + 1;
        Iterable arguments = type.getArguments();
        Iterable parameters = constructor.getParameters();
        Iterator it = arguments.iterator();
        Iterator it2 = parameters.iterator();
        // Arguments and parameters are walked together and stop at the shorter of the two;
        // parameters come from the replacement constructor when the classifier changed.
        ArrayList arrayList = new ArrayList(Math.min(IterableHelpers.sizeOrDefault(arguments), IterableHelpers.sizeOrDefault(parameters)));
        while (it.hasNext() && it2.hasNext()) {
            TypeArgument typeProjection = (TypeArgument) it.next();
            TypeParam typeParameter = (TypeParam) it2.next();
            CountedResult argumentResult;
            if (skipArguments) {
                argumentResult = new CountedResult(0, 10, null);
            } else if (!typeProjection.isStarProjection()) {
                argumentResult = mapFlexibleType(typeProjection.getType().unwrap(), qualifiers, nextIndex, preserveRawArguments);
            } else if (((QualifierInfo) qualifiers.invoke(nextIndex)).nullability == NullabilityKind.FORCE_FLEXIBILITY) {
                UnwrappedType starType = typeProjection.getType().unwrap();
                argumentResult = new CountedResult(1, 10, TypeFactory.flexible(FlexibleTypes.lowerBound(starType).withNullability(false), FlexibleTypes.upperBound(starType).withNullability(true)));
            } else {
                argumentResult = new CountedResult(1, 10, null);
            }
            nextIndex += argumentResult.count;
            KotlinTypeRef flexibleType = (KotlinTypeRef) argumentResult.value;
            ProjectionBase enhancedArgument;
            // A null entry means the original argument is kept. When the classifier changed,
            // unenhanced arguments are rebuilt against the new type parameters, with stars turned
            // into star projections of those parameters.
            if (flexibleType != null) {
                enhancedArgument = ProjectionFactory.create(flexibleType, typeProjection.getProjectionKind(), typeParameter);
            } else if (classifier != null && !typeProjection.isStarProjection()) {
                enhancedArgument = ProjectionFactory.create(typeProjection.getType(), typeProjection.getProjectionKind(), typeParameter);
            } else {
                enhancedArgument = classifier != null ? StarProjections.of(typeParameter) : null;
            }
            arrayList.add(enhancedArgument);
        }
        int consumed = nextIndex - index;
        // If nothing changed, the type is null but the count is still returned, so the caller
        // skips over this subtree's qualifier indexes.
        if (classifier == null && markedNullable == null) {
            boolean anyEnhanced = false;
            for (Object enhanced : arrayList) {
                if (enhanced != null) {
                    anyEnhanced = true;
                    break;
                }
            }
            if (!anyEnhanced) {
                return new EnhancementOutcome(null, consumed, false);
            }
        }
        // The original annotations are joined by a mutability marker when the classifier changed
        // and a nullability marker when nullability was set. A single present group is used
        // directly, while two or three are combined.
        AnnotationGroup annotations = type.getAnnotations();
        AnnotationsImpl mutabilityAnnotations = classifier == null ? null : EnhancementAnnotations.MUTABILITY;
        AnnotationsImpl nullabilityAnnotations = markedNullable == null ? null : EnhancementAnnotations.NULLABILITY;
        AnnotationGroup[] groups = new AnnotationGroup[3];
        groups[0] = annotations;
        groups[1] = mutabilityAnnotations;
        groups[2] = nullabilityAnnotations;
        ArrayList presentGroups = ArrayHelpers.listOfNotNull(groups);
        int size = presentGroups.size();
        if (size != 0) {
            TypeAttributesRef attributes = AttributeHelpers.toAttributes(size != 1 ? new AnnotationsImpl(1, ListHelpers.toList(presentGroups)) : (AnnotationGroup) ListHelpers.single(presentGroups));
            Iterable originalArguments = type.getArguments();
            Iterator it3 = arrayList.iterator();
            Iterator it4 = originalArguments.iterator();
            // Unenhanced (null) entries are filled back with the original arguments at the same
            // position.
            ArrayList mergedArguments = new ArrayList(Math.min(IterableHelpers.sizeOrDefault(arrayList), IterableHelpers.sizeOrDefault(originalArguments)));
            while (it3.hasNext() && it4.hasNext()) {
                Object enhanced = it3.next();
                TypeArgument original = (TypeArgument) it4.next();
                mergedArguments.add(enhanced != null ? (TypeArgument) enhanced : original);
            }
            SimpleTypeRef enhancedType = TypeFactory.simple(attributes, constructor, mergedArguments, markedNullable != null ? markedNullable.booleanValue() : type.isMarkedNullable());
            SimpleTypeRef result = info.definitelyNotNull ? new NotNullTypeWrapper(enhancedType) : enhancedType;
            // Under warningsOnly, a nullability change is flagged instead of silently replacing
            // the type, and mapFlexibleType then wraps the original type with the enhancement.
            boolean wrapRequired = markedNullable != null && info.warningsOnly;
            return new EnhancementOutcome(result, consumed, wrapRequired);
        }
        StateErrors.raise("At least one Annotations object expected");
        return null;
    }

    /** Enhances a type, handling both bounds of a flexible type. */
    public static CountedResult mapFlexibleType(UnwrappedType type, FunctionBase qualifiers, int index, boolean preserveRawArguments) {
        // An error type consumes one index and is never enhanced.
        if (TypeChecks.isErrorType(type)) {
            return new CountedResult(1, 10, null);
        }
        UnwrappedType mapped = null;
        // A simple type is enhanced in the inflexible position, so only its arguments can change.
        if (!(type instanceof FlexibleTypeRef)) {
            if (!(type instanceof SimpleTypeRef)) {
                WhenErrors.noBranch();
                return null;
            }
            EnhancementOutcome outcome = convertFlexibleType((SimpleTypeRef) type, qualifiers, index, TypePosition.INFLEXIBLE, false, preserveRawArguments);
            UnwrappedType enhanced = (SimpleTypeRef) outcome.type;
            UnwrappedType resultType = outcome.wrapRequired ? Helpers.wrapWithEnhancement(type, enhanced) : enhanced;
            return new CountedResult(outcome.consumedCount, 10, resultType);
        }
        boolean isRaw = type instanceof RawTypeRef;
        FlexibleTypeRef flexible = (FlexibleTypeRef) type;
        // Both bounds start at the same index; the count returned at the end is the lower bound's.
        EnhancementOutcome lowerOutcome = convertFlexibleType(flexible.lower, qualifiers, index, TypePosition.FLEXIBLE_LOWER, isRaw, preserveRawArguments);
        EnhancementOutcome upperOutcome = convertFlexibleType(flexible.upper, qualifiers, index, TypePosition.FLEXIBLE_UPPER, isRaw, preserveRawArguments);
        SimpleTypeRef upper = (SimpleTypeRef) upperOutcome.type;
        SimpleTypeRef lower = (SimpleTypeRef) lowerOutcome.type;
        // If neither bound changed, mapped stays null, meaning the caller keeps the original type.
        if (lower != null || upper != null) {
            if (lowerOutcome.wrapRequired || upperOutcome.wrapRequired) {
                // The enhancement is the lower bound alone when only it changed. Otherwise it is a
                // flexible type whose lower end falls back to the enhanced upper bound.
                UnwrappedType enhancement = lower;
                if (upper != null) {
                    enhancement = TypeFactory.flexible(lower == null ? upper : lower, upper);
                }
                mapped = Helpers.wrapWithEnhancement(type, enhancement);
            } else if (isRaw) {
                if (lower == null) {
                    lower = flexible.lower;
                }
                if (upper == null) {
                    upper = flexible.upper;
                }
                mapped = new RawTypeRef(lower, upper);
            } else {
                if (lower == null) {
                    lower = flexible.lower;
                }
                mapped = TypeFactory.flexible(lower, upper == null ? flexible.upper : upper);
            }
        }
        return new CountedResult(lowerOutcome.consumedCount, 10, mapped);
    }

    @Override
    public HostHandle createHost(HostKey key) {
        // Kind 12 hands out the one shared handle, and every other kind builds a new handle on
        // each call.
        switch (this.kind) {
            case 12:
                return DefaultHostHandle.SHARED;
            default:
                return new DefaultHostHandle(1);
        }
    }

    @Override
    public boolean isConscryptSocket(SSLSocket socket) {
        return StringHelpers.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public SslSocketAdapter getOpenSSLSocketAdapter(SSLSocket socket) throws NoSuchMethodException {
        // The socket's class chain is walked up by simple name. Reaching the top without a match
        // throws AssertionError, naming the socket's own class.
        Class<?> cls = socket.getClass();
        while (!cls.getSimpleName().equals("OpenSSLSocketImpl")) {
            cls = cls.getSuperclass();
            if (cls == null) {
                throw new AssertionError(MessageBuilder.join("No OpenSSLSocketImpl superclass of socket of type ", socket.getClass()));
            }
        }
        return new ReflectiveSslSocketAdapter(cls);
    }

    @Override
    public void closeQuietly(Object obj) {
        // A null closeable is ignored, and a non-Closeable argument fails the cast. Only
        // IOException is caught and logged at WARNING, so runtime exceptions from close still
        // propagate.
        Closeable closeable = (Closeable) obj;
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            QuietCloser.logger.log(Level.WARNING, "IOException thrown while closing Closeable.", e);
        }
    }

    @Override
    public JavaScriptExecutor create() {
        Object loader = HermesExecutor.a;
        // A new executor with fresh hybrid data is built on each call.
        HybridData data = HermesLoader.createHybridData();
        return new HermesExecutor(data);
    }

    @Override
    public File getFile(CacheKey key) {
        // No file is ever cached: lookups give null, and put and clear do nothing.
        return null;
    }

    @Override
    public void put(CacheKey key, CacheWriter writer) {
    }

    @Override
    public void clear() {
    }

    @Override
    public InsetValues applyWindowInsets(View view, InsetValues insets, RelativePadding initialPadding) {
        // The insets are added to initialPadding in place, so calling this again with the same
        // object adds them again. The top padding is not touched.
        initialPadding.bottom += insets.getBottom();
        // In a right-to-left layout the right inset goes to start and the left
        // inset to end.
        boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int left = insets.getLeft();
        int right = insets.getRight();
        // Example: left 10, right 20 and start padding 5 give a start of 15 in left-to-right but
        // 25 in right-to-left. The insets are returned unchanged.
        initialPadding.start += rtl ? right : left;
        initialPadding.end += rtl ? left : right;
        view.setPaddingRelative(initialPadding.start, initialPadding.top, initialPadding.end, initialPadding.bottom);
        return insets;
    }

    @Override
    public ReturnKind getReturnType() {
        // These cases must match convertValue: 4 converts Uri to string, 5 converts double[] to an
        // array, 6 converts Long to double, and every other kind converts URL to string.
        switch (this.kind) {
            case 4:
                return ReturnKind.STRING;
            case 5:
                return ReturnKind.DOUBLE_ARRAY;
            case 6:
                return ReturnKind.DOUBLE;
            default:
                return ReturnKind.STRING;
        }
    }

    @Override
    public void onValueChanged(int index, Object value) {
    }

    @Override
    public void lock() {
    }

    @Override
    public void startSamplingProfiler() {
        HermesSamplingProfiler.enable();
    }

    @Override
    public void stopSamplingProfiler(String profileName) {
        // The trace is dumped to the named file before sampling is disabled.
        HermesSamplingProfiler.dumpSampledTraceToFile(profileName);
        HermesSamplingProfiler.disable();
    }

    @Override // java.lang.Object
    public String toString() {
        // Only kind 23 reports a fixed runtime name; any other kind uses the default Object
        // string.
        switch (this.kind) {
            case 23:
                return "JSIExecutor+HermesRuntime";
            default:
                return super.toString();
        }
    }

    @Override
    public Object convertValue(Object value) {
        // In each branch a null input returns null.
        switch (this.kind) {
            case 4:
                Uri uri = (Uri) value;
                return uri == null ? null : uri.toString();
            case 5:
                double[] values = (double[]) value;
                if (values == null) {
                    return null;
                }
                // Values are pushed one by one in their original order into a new writable array.
                WritableArray array = Arguments.createArray();
                for (double number : values) {
                    array.pushDouble(number);
                }
                return array;
            case 6:
                Long longValue = (Long) value;
                if (longValue == null) {
                    return null;
                }
                // Widening to double loses precision above 2^53; for example, 9007199254740993
                // becomes 9007199254740992.
                return Double.valueOf(longValue.longValue());
            default:
                URL url = (URL) value;
                return url == null ? null : url.toString();
        }
    }

    @Override
    public boolean isExcludedFromSerialization(ClassInfo clazz, FieldInfo f) {
        // Inclusion is opt-in: any field without the INCLUDED marker is excluded.
        return !f.getAnnotations().hasAnnotation(AnnotationMarkers.INCLUDED);
    }

    @Override
    public void unlock() {
    }

    public JsRuntimeHelper(int kind) {
        this.kind = kind;
    }
}
