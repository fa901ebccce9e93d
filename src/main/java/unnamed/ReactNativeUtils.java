/*
 * Static helpers in several unrelated areas live here: mapping compiler type models to JVM types
 * and internal class names, applying named color filters to Android views, writing a byte-keyed
 * trie into an int buffer, copying and deleting files, matching locale tags against JVM and ICU
 * locale lists, capturing a TLS handshake, and walking segment lists and reusing continuations.
 * Most methods stand alone. The call chains are mapTypeToDescriptor recursing into itself and
 * calling buildInternalName, copyDirectory calling copyDirectoryContents and then copyFileStreams,
 * filterMatchingLocales using getAvailableLocaleTags and trimToSupportedLocale, and
 * deleteRecursively using rethrow. The only shared state is the static final symbol fields, and
 * findSegment compares a segment link against closedState by reference.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.icu.util.ULocale;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.util.RCTLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * Abstract only because it also declares instance hooks (description, event batches, completion,
 * error, transaction creation) for subclasses; every helper is static and needs no instance.
 */
public abstract class ReactNativeUtils {

    /**
     * Shared marker objects meant for identity comparison; findSegment returns closedState when a
     * segment's next link is this exact object, so it must stay a single static instance.
     */
    public static final NamedSymbol closedState = new NamedSymbol("CLOSED", 2);
    public static final NamedSymbol completingAlreadyState = new NamedSymbol("COMPLETING_ALREADY", 2);
    public static final NamedSymbol completingWaitingChildrenState = new NamedSymbol("COMPLETING_WAITING_CHILDREN", 2);
    public static final NamedSymbol completingRetryState = new NamedSymbol("COMPLETING_RETRY", 2);
    public static final NamedSymbol tooLateToCancelState = new NamedSymbol("TOO_LATE_TO_CANCEL", 2);
    public static final NamedSymbol sealedState = new NamedSymbol("SEALED", 2);
    /**
     * Two shared EmptyState instances, differing only in the boolean passed to the constructor.
     */
    public static final EmptyState emptyNew = new EmptyState(false);
    public static final EmptyState emptyActive = new EmptyState(true);
    public static final NamedSymbol stdlibClassFinder = new NamedSymbol("StdlibClassFinder", 1);

    /**
     * Maps a type model to a JVM type, reporting each successful class or primitive mapping to
     * producer. Order of attempts: suspend-function rewrite, primitive or well-known class
     * mapping, then intersections, error types, arrays, classes, type parameters and type aliases,
     * each branch recursing with a transformed type where needed.
     */
    public static final Object mapTypeToDescriptor(TypeModel type, TypeMappingOptions mode, TypeWriteCallback producer) {
        DescriptorTypeFactory typeFactory = DescriptorTypeFactory.INSTANCE;
        // getClass() on a null reference throws NullPointerException, so these calls act as
        // non-null checks for type and producer.
        type.getClass();
        boolean forAnnotationParameter = mode.isForAnnotationParameter;
        producer.getClass();
        ClassifierModel ownerDesc = type.getConstructor().getDeclarationDescriptor();
        // A type without a declaration descriptor has no function kind, so the suspend branch
        // below is skipped for it.
        FunctionKind functionKind = ownerDesc != null ? FunctionTypeHelpers.getFunctionKind(ownerDesc) : null;
        SuspendFunctionKind suspendKind = SuspendFunctionKind.INSTANCE;
        if (Equality.areEqual(functionKind, suspendKind)) {
            // A suspend function type is mapped as a plain function type taking a continuation and returning Any?
            BuiltInsModel builtIns = TypeUtilities.getBuiltIns(type);
            AnnotationsModel annotations = type.getAnnotations();
            TypeModel receiverType = FunctionTypeHelpers.getReceiverType(type);
            List contextReceivers = FunctionTypeHelpers.getContextReceiverTypes(type);
            Iterable parameterProjections = FunctionTypeHelpers.getValueParameterProjections(type);
            // Collects only the parameter types out of the value-parameter projections, pre-sized
            // from the projection count.
            ArrayList parameterTypes = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(parameterProjections));
            for (TypeProjectionModel projection : (Iterable<TypeProjectionModel>) parameterProjections) {
                parameterTypes.add(projection.getType());
            }
            TypeAttributesModel attributes = TypeAttributesModel.EMPTY;
            TypeConstructorModel continuationConstructor = ContinuationTypes.FAKE_CONTINUATION_CLASS.getTypeConstructor();
            // The last type argument of a function type is its return type; it becomes the
            // argument of the continuation parameter appended to the parameter list.
            TypeModel returnType = ((TypeProjectionModel) CollectionOps.last(type.getArguments())).getType();
            returnType.getClass();
            // Recurses on a plain function type with one extra continuation parameter and a
            // nullable Any return, keeping the original nullability, so a suspend (Int) -> String
            // maps like (Int, Continuation<String>) -> Any?.
            return mapTypeToDescriptor(FunctionTypeHelpers.createFunctionType(builtIns, annotations, receiverType, contextReceivers,
                    CollectionOps.plus(parameterTypes, TypeFactorySupport.createSimpleType(attributes, continuationConstructor,
                            ListBuilders.listOf(new InvariantProjection(returnType)), false)),
                    TypeUtilities.getBuiltIns(type).getNullableAnyType(), false).makeNullableAsSpecified(type.isMarkedNullable()),
                    mode, producer);
        }
        // The primitive and class mapping below works on a simple type; for a flexible type the
        // lower bound is used, and failing that the direct conversion, whose getClass() fails fast
        // on null.
        SimpleTypeModel simpleType = ClassicTypeContext.asSimpleType(type);
        if (simpleType == null) {
            FlexibleTypeModel flexibleType = ClassicTypeContext.asFlexibleType(type);
            if (flexibleType != null) {
                simpleType = ClassicTypeContext.lowerBound(flexibleType);
                if (simpleType == null) {
                    simpleType = ClassicTypeContext.asSimpleType(type);
                    simpleType.getClass();
                }
            } else {
                simpleType = ClassicTypeContext.asSimpleType(type);
                simpleType.getClass();
            }
        }
        TypeConstructorModel constructor = ClassicTypeContext.typeConstructor(simpleType);
        Object mapped;
        // Any branch that finds no mapping leaves mapped null, including the early break out of
        // this label for collection classes, and the fallback logic after the block then handles
        // the type.
        primitiveMapping: {
            if (ClassicTypeContext.isClassTypeConstructor(constructor)) {
                PrimitiveKind primitiveKind;
                if (constructor instanceof TypeConstructorModel) {
                    ClassifierModel classifier = ((TypeConstructorModel) constructor).getDeclarationDescriptor();
                    classifier.getClass();
                    // A primitive classifier gives a primitive kind here; any other class gives
                    // null and falls through to the primitive-array check.
                    primitiveKind = BuiltInsModel.getPrimitiveType((ClassModel) classifier);
                } else {
                    StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(constructor)
                            .append(", ");
                    Class constructorClass = constructor.getClass();
                    Failures.illegalArgument(ReflectionText.appendClassName(ReflectionSupport.FACTORY, constructorClass, builder));
                    primitiveKind = null;
                }
                if (primitiveKind != null) {
                    PrimitiveJvmType primitiveType;
                    // Ordinals follow the declaration order of PrimitiveKind, so each case picks
                    // the matching JVM primitive; an unknown ordinal is reported as an unmatched
                    // branch.
                    switch (primitiveKind.ordinal()) {
                        case 0:
                            primitiveType = JvmTypeModel.BOOLEAN;
                            break;
                        case 1:
                            primitiveType = JvmTypeModel.CHAR;
                            break;
                        case 2:
                            primitiveType = JvmTypeModel.BYTE;
                            break;
                        case 3:
                            primitiveType = JvmTypeModel.SHORT;
                            break;
                        case 4:
                            primitiveType = JvmTypeModel.INT;
                            break;
                        case 5:
                            primitiveType = JvmTypeModel.FLOAT;
                            break;
                        case 6:
                            primitiveType = JvmTypeModel.LONG;
                            break;
                        case 7:
                            primitiveType = JvmTypeModel.DOUBLE;
                            break;
                        default:
                            WhenFailures.noBranchMatched();
                            return null;
                    }
                    boolean nullable;
                    // A primitive is boxed when the type is nullable or carries the
                    // enhanced-nullability annotation, so Int? and an annotated Java int both
                    // become the wrapper class, while plain Int stays primitive.
                    if (!ClassicTypeContext.isNullableType(type)) {
                        QualifiedName enhancedNullability = JvmAnnotationNames.ENHANCED_NULLABILITY;
                        if (!ClassicTypeContext.hasAnnotation(type, enhancedNullability)) {
                            nullable = false;
                        } else {
                            nullable = true;
                        }
                    } else {
                        nullable = true;
                    }
                    mapped = TypeBoxing.boxIfNeeded(primitiveType, nullable);
                } else {
                    // Second try: primitive array classes such as IntArray map directly to their
                    // JVM array descriptor.
                    PrimitiveKind arrayPrimitiveKind;
                    if (constructor instanceof TypeConstructorModel) {
                        ClassifierModel classifier = ((TypeConstructorModel) constructor).getDeclarationDescriptor();
                        classifier.getClass();
                        arrayPrimitiveKind = BuiltInsModel.getPrimitiveArrayType((ClassModel) classifier);
                    } else {
                        StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(constructor).append(", ");
                        Class constructorClass = constructor.getClass();
                        Failures.illegalArgument(ReflectionText.appendClassName(ReflectionSupport.FACTORY, constructorClass, builder));
                        arrayPrimitiveKind = null;
                    }
                    if (arrayPrimitiveKind != null) {
                        JvmPrimitiveKind jvmPrimitive = (JvmPrimitiveKind) JvmPrimitiveKind.BY_PRIMITIVE_TYPE.get(arrayPrimitiveKind);
                        if (jvmPrimitive == null) {
                            JvmPrimitiveKind.reportNull(6);
                            throw null;
                        }
                        // The array descriptor is "[" followed by the element's primitive
                        // descriptor, for example "[I" for an int array, following the JVM
                        // descriptor format.
                        mapped = DescriptorTypeFactory.createFromString("[".concat(jvmPrimitive.descriptor));
                    } else {
                        // Third try: only classifiers under the Kotlin package are looked up in
                        // the Kotlin-to-Java class mapping.
                        boolean underKotlinPackage;
                        if (constructor instanceof TypeConstructorModel) {
                            ClassifierModel classifier = ((TypeConstructorModel) constructor).getDeclarationDescriptor();
                            underKotlinPackage = classifier != null && BuiltInsModel.isUnderKotlinPackage(classifier);
                        } else {
                            StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                    .append(constructor).append(", ");
                            Class constructorClass = constructor.getClass();
                            Failures.illegalArgument(ReflectionText.appendClassName(ReflectionSupport.FACTORY, constructorClass, builder));
                            underKotlinPackage = false;
                        }
                        if (underKotlinPackage) {
                            UnsafeQualifiedName fqName;
                            if (constructor instanceof TypeConstructorModel) {
                                ClassifierModel classifier = ((TypeConstructorModel) constructor).getDeclarationDescriptor();
                                classifier.getClass();
                                ClassModel classModel = (ClassModel) classifier;
                                fqName = DescriptorHelpers.getFqName(classModel);
                                fqName.getClass();
                            } else {
                                StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                        .append(constructor).append(", ");
                                Class constructorClass = constructor.getClass();
                                Failures.illegalArgument(ReflectionText.appendClassName(ReflectionSupport.FACTORY, constructorClass, builder));
                                fqName = null;
                            }
                            ClassIdModel classId = JavaClassMapping.mapKotlinToJava(fqName);
                            if (classId != null) {
                                // Unless the options ask for collections to be converted, a class
                                // that is the Java side of a mutability mapping gets no mapping
                                // here and is handled later as an ordinary class.
                                if (!mode.kotlinCollectionsToJavaCollections) {
                                    List mappings = JavaClassMapping.MUTABILITY_MAPPINGS;
                                    if (mappings == null || !mappings.isEmpty()) {
                                        // Mutable and read-only collection types are not mapped here
                                        for (Object mapping : mappings) {
                                            if (((MutabilityMapping) mapping).javaClass.equals(classId)) {
                                                mapped = null;
                                                break primitiveMapping;
                                            }
                                        }
                                    }
                                }
                                // A mapped class becomes an object type named by its JVM internal
                                // name.
                                String internalName = InternalNames.byClassId(classId);
                                mapped = new ObjectJvmType(internalName);
                            } else {
                                mapped = null;
                            }
                        } else {
                            mapped = null;
                        }
                    }
                }
            } else {
                mapped = null;
            }
        }
        if (mapped != null) {
            // The early mapping is boxed when the options demand boxing even for non-null
            // primitives, and the boxed result is what the producer sees and the caller gets.
            Object boxed = TypeBoxing.boxIfNeeded(mapped, mode.needPrimitiveBoxing);
            producer.onTypeMapped(type, boxed, mode);
            return boxed;
        }
        TypeConstructorModel typeConstructor = type.getConstructor();
        // An intersection type is mapped through its alternative type with all arguments replaced
        // by star projections; without an alternative it is treated as an impossible state.
        if (typeConstructor instanceof IntersectionConstructor) {
            IntersectionConstructor intersection = (IntersectionConstructor) typeConstructor;
            TypeModel alternative = intersection.alternativeType;
            if (alternative == null) {
                LinkedHashSet intersectedTypes = intersection.intersectedTypes;
                intersectedTypes.getClass();
                throw new AssertionError("There should be no intersection type in existing descriptors, but found: "
                        .concat(CollectionOps.joinToString(intersectedTypes, null, null, null, null, 63)));
            }
            return mapTypeToDescriptor(TypeUtilities.replaceArgumentsWithStarProjections(alternative), mode, producer);
        }
        ClassifierModel descriptor = typeConstructor.getDeclarationDescriptor();
        if (descriptor != null) {
            // Unresolved classes map to the fixed placeholder name "error/NonExistentClass" so
            // descriptor building can still go on.
            if (ErrorTypes.isError(descriptor)) {
                return new ObjectJvmType("error/NonExistentClass");
            }
            boolean isClass = descriptor instanceof ClassModel;
            // Arrays need exactly one type argument; the element is mapped recursively and
            // prefixed with "[", giving nested prefixes for arrays of arrays.
            if (isClass && BuiltInsModel.isArray(type)) {
                if (type.getArguments().size() == 1) {
                    TypeProjectionModel argument = (TypeProjectionModel) type.getArguments().get(0);
                    TypeModel elementType = argument.getType();
                    elementType.getClass();
                    Object elementMapped;
                    // An in-projected element such as Array<in String> can hold anything, so it is
                    // written as java/lang/Object.
                    if (argument.getProjectionKind() == VarianceKind.IN_VARIANCE) {
                        elementMapped = new ObjectJvmType("java/lang/Object");
                    } else {
                        VarianceKind variance = argument.getProjectionKind();
                        variance.getClass();
                        TypeMappingOptions argumentMode;
                        // Outside annotation parameters the element is mapped with the sub-options
                        // matching its variance ordinal: 0 picks the invariant-argument options, 1
                        // the contravariant ones, and any other the general generic-argument
                        // options. Each falls back to the current options when unset; annotation
                        // parameters always keep the current options.
                        if (!forAnnotationParameter) {
                            int ordinal = variance.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    argumentMode = mode.genericArgumentMode;
                                    if (argumentMode == null) {
                                        argumentMode = mode;
                                    }
                                } else {
                                    argumentMode = mode.genericContravariantArgumentMode;
                                    if (argumentMode == null) {
                                        argumentMode = mode;
                                    }
                                }
                            } else {
                                argumentMode = mode.genericInvariantArgumentMode;
                                if (argumentMode == null) {
                                    argumentMode = mode;
                                }
                            }
                        } else {
                            argumentMode = mode;
                        }
                        elementMapped = mapTypeToDescriptor(elementType, argumentMode, producer);
                    }
                    return DescriptorTypeFactory.createFromString(
                            "[".concat(DescriptorTypeFactory.toDescriptor((JvmTypeModel) elementMapped)));
                }
                // Reached only for an array type whose argument count is not one.
                StateFailures.unsupported("arrays must have one type argument");
                return null;
            }
            if (isClass) {
                // An inline class is replaced by its expanded underlying type unless the options
                // ask for wrapping; the recursion passes a new options object copied field by
                // field from mode, with the second argument set to true.
                if (InlineClasses.isInlineClass(descriptor) && !mode.needInlineClassWrapping) {
                    TypeModel expandedType = (TypeModel) TypeAndResourceHelpers.expandInlineClassType(type, new HashSet<>());
                    if (expandedType != null) {
                        return mapTypeToDescriptor(expandedType, new TypeMappingOptions(mode.needPrimitiveBoxing, true,
                                mode.isForAnnotationParameter, mode.skipDeclarationSiteWildcards,
                                mode.skipDeclarationSiteWildcardsIfPossible, mode.genericArgumentMode,
                                mode.kotlinCollectionsToJavaCollections, mode.genericContravariantArgumentMode,
                                mode.genericInvariantArgumentMode, 512), producer);
                    }
                }
                ObjectJvmType objectType;
                // Only in annotation parameters is a KClass type written as java.lang.Class.
                if (forAnnotationParameter) {
                    ClassModel classDescriptor = (ClassModel) descriptor;
                    // KClass in an annotation parameter is written as java.lang.Class
                    if (BuiltInsModel.isConstructedFrom(classDescriptor, BuiltInFqNames.KCLASS)) {
                        objectType = new ObjectJvmType("java/lang/Class");
                        producer.onTypeMapped(type, objectType, mode);
                        return objectType;
                    }
                }
                ClassModel classDescriptor = (ClassModel) descriptor;
                classDescriptor.getOriginal().getClass();
                // An enum entry with its own class body is named by its containing enum class, so
                // every entry maps to the enum's own type.
                if (classDescriptor.getKind() == ClassKindModel.ENUM_ENTRY) {
                    DeclarationModel container = classDescriptor.getContainingDeclaration();
                    container.getClass();
                    classDescriptor = (ClassModel) container;
                }
                ClassModel original = classDescriptor.getOriginal();
                original.getClass();
                // The name is built from the original descriptor, not from a substituted copy.
                String internalName = buildInternalName(original, typeFactory);
                objectType = new ObjectJvmType(internalName);
                producer.onTypeMapped(type, objectType, mode);
                return objectType;
            }
            // A type parameter maps to its representative upper bound, made nullable when the use
            // is marked nullable. The no-op callback means the bound's mapping is not reported to
            // producer.
            if (descriptor instanceof TypeParameterModel) {
                TypeModel upperBound = TypeUtilities.getRepresentativeUpperBound((TypeParameterModel) descriptor);
                return mapTypeToDescriptor(type.isMarkedNullable() ? TypeUtilities.makeNullable(upperBound) : upperBound, mode,
                        DefaultCallbacks.NO_OP);
            }
            // Type aliases are expanded only when the options enable alias mapping; otherwise they
            // fall through to the unknown-type report.
            if (descriptor instanceof TypeAliasModel && mode.mapTypeAliases) {
                return mapTypeToDescriptor(((TypeAliasModel) descriptor).getExpandedType(), mode, producer);
            }
            StateFailures.unsupportedFor("Unknown type ", type);
            return null;
        }
        StateFailures.unsupportedFor("no descriptor for type constructor of ", type);
        return null;
    }

    /**
     * Returns an immutable one-element set from Collections.singleton; adding or removing elements
     * throws UnsupportedOperationException.
     */
    public static Set singletonSet(Object element) {
        return Collections.singleton(element);
    }

    /**
     * Unwraps a boxed incomplete state: an IncompleteStateBox with a non-null inner state yields
     * that inner state; anything else, including a box with a null inner state, is returned
     * unchanged.
     */
    public static final Object unwrapState(Object state) {
        IncompleteStateBox box;
        if (state instanceof IncompleteStateBox) {
            box = (IncompleteStateBox) state;
        } else {
            box = null;
        }
        if (box != null) {
            IncompleteStateModel inner = box.state;
            if (inner != null) {
                return inner;
            }
        }
        return state;
    }

    /**
     * Applies a list of single-entry filter maps to a view. If every filter is a color-matrix
     * filter, they are merged into one ColorMatrix and drawn through a hardware layer paint. If
     * any entry is blur or dropShadow, the whole list goes to a render effect (API 31 and later
     * only) and the layer type follows useHardwareLayer.
     */
    public static void applyColorFilters(View target, ReadableArray filterList, Boolean useHardwareLayer) {
        // The render-effect state is prepared on every call on API 31 and later, before deciding
        // which filter path to take, including for a null or empty list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ViewApi31.prepareRenderEffect(target);
        }
        Paint layerPaint;
        colorMatrixFilters: {
            if (filterList != null) {
                renderEffectFilters: {
                    // A null or empty list skips both filter paths and ends with no layer paint,
                    // so the layer type falls back to the useHardwareLayer choice.
                    if (filterList.size() != 0) {
                        int size = filterList.size();
                        for (int index = 0; index < size; index++) {
                            ReadableMap filter = filterList.getMap(index);
                            if (filter == null) {
                                StateFailures.illegalState("Required value was null.");
                                return;
                            }
                            // Only the first entry of each filter map is read; its key names the
                            // filter.
                            String key = (String) ((Map.Entry) filter.getEntryIterator().next()).getKey();
                            // Blur and drop shadow can only be drawn as a render effect
                            if (Equality.areEqual(key, "blur") || Equality.areEqual(key, "dropShadow")) {
                                break renderEffectFilters;
                            }
                        }
                        // Reached only after the scan found no blur or dropShadow, so every filter
                        // here must be one of the color-matrix keys below.
                        layerPaint = new Paint();
                        ColorMatrix matrix = new ColorMatrix();
                        int count = filterList.size();
                        for (int index = 0; index < count; index++) {
                            ReadableMap filter = filterList.getMap(index);
                            if (filter == null) {
                                StateFailures.illegalState("Required value was null.");
                                return;
                            }
                            Map.Entry<String, Object> entry = (Map.Entry<String, Object>) filter.getEntryIterator().next();
                            String key = entry.getKey();
                            Object value = entry.getValue();
                            // The filter amount must arrive as a Double; any other value type
                            // makes this cast throw ClassCastException.
                            float amount = (float) ((Double) value).doubleValue();
                            ColorMatrix filterMatrix;
                            switch (key) {
                                case "saturate":
                                    filterMatrix = new ColorMatrix();
                                    filterMatrix.setSaturation(amount);
                                    break;
                                case "opacity":
                                    filterMatrix = new ColorMatrix();
                                    // Opacity scales only the alpha channel, so an amount of 0.5
                                    // halves alpha and leaves the colors unchanged.
                                    filterMatrix.setScale(1.0F, 1.0F, 1.0F, amount);
                                    break;
                                case "invert":
                                    filterMatrix = FilterMatrices.invert(amount);
                                    break;
                                case "grayscale":
                                    filterMatrix = FilterMatrices.grayscale(amount);
                                    break;
                                case "contrast":
                                    filterMatrix = FilterMatrices.contrast(amount);
                                    break;
                                case "sepia":
                                    filterMatrix = FilterMatrices.sepia(amount);
                                    break;
                                case "brightness":
                                    filterMatrix = new ColorMatrix();
                                    // Brightness scales red, green and blue equally, so 0.5 halves
                                    // each color channel and keeps alpha.
                                    filterMatrix.setScale(amount, amount, amount, 1.0F);
                                    break;
                                case "hueRotate":
                                    filterMatrix = FilterMatrices.hueRotate(amount);
                                    break;
                                default:
                                    Failures.invalidArgument("Invalid color matrix filter: ".concat(key));
                                    return;
                            }
                            // postConcat applies matrices in list order as given.
                            matrix.postConcat(filterMatrix);
                        }
                        // All filters end up as a single combined color filter on one paint,
                        // applied once when the layer is drawn.
                        layerPaint.setColorFilter(new ColorMatrixColorFilter(matrix));
                        break colorMatrixFilters;
                    }
                }
                // Render-effect filters are applied only on API 31 and later; on older versions no
                // filter is applied on this path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    target.setRenderEffect(FilterMatrices.createRenderEffect(filterList));
                }
            }
            layerPaint = null;
        }
        // With no color-matrix paint, useHardwareLayer chooses between a hardware layer and no
        // layer; null counts as false.
        if (layerPaint == null) {
            target.setLayerType(useHardwareLayer != null && useHardwareLayer.booleanValue() ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_NONE, null);
            return;
        }
        // The color filter works only through a layer paint, so this path always uses a hardware
        // layer whatever useHardwareLayer says.
        target.setLayerType(View.LAYER_TYPE_HARDWARE, layerPaint);
    }

    /**
     * Sends the warning to the JavaScript console through RCTLog only while the context has an
     * active React instance, then always writes it to the native log under the tag "ReactNative".
     */
    public static void logWarning(ReactContext reactContext, String message) {
        if (reactContext != null && reactContext.hasActiveReactInstance()) {
            reactContext.getJSModule(RCTLog.class).logIfNoNativeHook("warn", message);
        }
        LogBridge.warn("ReactNative", message);
    }

    /**
     * Writes the trie node for keys[startIndex, toIndex), all sharing the bytes before fromIndex,
     * as 32-bit ints into buffer, with child nodes placed right after it. baseOffset is the int
     * index where buffer starts in the final output, so child pointers are absolute. Keys with the
     * same byte at a position must be adjacent, as in a sorted list, because only neighbours are
     * grouped. A leaf value is written as itself, and a child link as its int offset negated.
     */
    public static void writeTrieNode(long baseOffset, DataBuffer buffer, int fromIndex, ArrayList keys, int startIndex,
                                     int toIndex, ArrayList values) {
        // Requires a non-empty range in which every key is at least fromIndex bytes long;
        // otherwise the requirement failure below is reported.
        if (startIndex < toIndex) {
            for (int i = startIndex; i < toIndex; i++) {
                if (((ByteSequence) keys.get(i)).size() < fromIndex) {
                    Failures.invalidArgument("Failed requirement.");
                    return;
                }
            }
            ByteSequence firstRange = (ByteSequence) keys.get(startIndex);
            ByteSequence lastRange = (ByteSequence) keys.get(toIndex - 1);
            int firstValueOffset;
            // A key that ends exactly at this node stores its value in the node's second header
            // int and is dropped from the range; -1 there means no key ends here.
            if (fromIndex == firstRange.size()) {
                firstValueOffset = ((Number) values.get(startIndex)).intValue();
                startIndex++;
                firstRange = (ByteSequence) keys.get(startIndex);
            } else {
                firstValueOffset = -1;
            }
            // If the first and last keys differ at fromIndex, the range branches and gets a select
            // node; otherwise it continues with a shared prefix and gets a scan node.
            if (firstRange.getByte(fromIndex) != lastRange.getByte(fromIndex)) {
                // Select node: one entry per distinct byte at this position
                int selectChoiceCount = 1;
                for (int i = startIndex + 1; i < toIndex; i++) {
                    if (((ByteSequence) keys.get(i - 1)).getByte(fromIndex) != ((ByteSequence) keys.get(i)).getByte(fromIndex)) {
                        selectChoiceCount++;
                    }
                }
                // Int index of the first child: the node's position plus its two header ints plus
                // one byte int and one pointer int per choice. For 2 choices at position 0 with
                // base 10, children start at 0 + 10 + 2 + 4 = 16.
                long childNodesOffset = buffer.size / 4L + baseOffset + 2L + selectChoiceCount * 2;
                buffer.writeInt(selectChoiceCount);
                buffer.writeInt(firstValueOffset);
                // Writes each distinct byte once, in key order, masked to 0 to 255 so bytes above
                // 127 are not stored as negatives.
                for (int i = startIndex; i < toIndex; i++) {
                    byte rangeByte = ((ByteSequence) keys.get(i)).getByte(fromIndex);
                    if (i == startIndex || rangeByte != ((ByteSequence) keys.get(i - 1)).getByte(fromIndex)) {
                        buffer.writeInt(rangeByte & 0xff);
                    }
                }
                DataBuffer childNodesBuffer = new DataBuffer();
                int rangeEnd;
                // For each run of keys sharing the byte at fromIndex, writes one pointer, in the
                // same order as the byte list above.
                for (; startIndex < toIndex; startIndex = rangeEnd) {
                    byte rangeByte = ((ByteSequence) keys.get(startIndex)).getByte(fromIndex);
                    int rangeNext = rangeEnd = startIndex + 1;
                    while (true) {
                        if (rangeEnd >= toIndex) {
                            rangeEnd = toIndex;
                            break;
                        }
                        if (rangeByte != ((ByteSequence) keys.get(rangeEnd)).getByte(fromIndex)) {
                            break;
                        }
                        rangeEnd++;
                    }
                    // A run of a single key that ends right after this byte needs no child node,
                    // so its value is written in place of a pointer.
                    if (rangeNext == rangeEnd && fromIndex + 1 == ((ByteSequence) keys.get(startIndex)).size()) {
                        buffer.writeInt(((Number) values.get(startIndex)).intValue());
                    } else {
                        // Otherwise the pointer is the negated absolute int index of the child,
                        // which is written into childNodesBuffer at its current end, the same
                        // place the pointer names.
                        buffer.writeInt((int) (childNodesBuffer.size / 4L + childNodesOffset) * -1);
                        writeTrieNode(childNodesOffset, childNodesBuffer, fromIndex + 1, keys, startIndex, rangeEnd, values);
                    }
                }
                // Children are written to a separate buffer first because the pointer list must
                // come before them, and their size is only known after recursion.
                buffer.writeAll(childNodesBuffer);
                return;
            }
            // Scan node: the whole range shares a common prefix
            int minLength = Math.min(firstRange.size(), lastRange.size());
            // Counts how many bytes from fromIndex the first and last keys share; in a sorted
            // range that prefix is shared by every key in between. For keys "ab" and "ac" at
            // fromIndex 0 the prefix length is 1.
            int commonPrefixLength = 0;
            for (int i = fromIndex; i < minLength && firstRange.getByte(i) == lastRange.getByte(i); i++) {
                commonPrefixLength++;
            }
            // Position of the single child: this node's start plus two header ints, one int per
            // prefix byte and the one pointer int.
            long nodeOffset = buffer.size / 4L + baseOffset + 2L + commonPrefixLength + 1L;
            // A scan node stores its prefix length negated in the first int, which tells it apart
            // from a select node's positive choice count.
            buffer.writeInt(-commonPrefixLength);
            buffer.writeInt(firstValueOffset);
            int prefixEnd = fromIndex + commonPrefixLength;
            for (; fromIndex < prefixEnd; fromIndex++) {
                buffer.writeInt(firstRange.getByte(fromIndex) & 0xff);
            }
            // If one key is left it must end exactly after the prefix, and its value takes the
            // place of the pointer; a longer leftover key fails the check.
            if (startIndex + 1 == toIndex) {
                if (prefixEnd == ((ByteSequence) keys.get(startIndex)).size()) {
                    buffer.writeInt(((Number) values.get(startIndex)).intValue());
                    return;
                }
                StateFailures.illegalState("Check failed.");
                return;
            }
            DataBuffer childNodesBuffer = new DataBuffer();
            // Several keys remain after the prefix, so the pointer is the negated index of one
            // child node written at nodeOffset. For "ab" and "ac" the child is a select node over
            // 'b' and 'c' whose two pointer slots hold the values directly.
            buffer.writeInt((int) (childNodesBuffer.size / 4L + nodeOffset) * -1);
            writeTrieNode(nodeOffset, childNodesBuffer, prefixEnd, keys, startIndex, toIndex, values);
            buffer.writeAll(childNodesBuffer);
            return;
        }
        // Reached only when the range is empty.
        Failures.invalidArgument("Failed requirement.");
    }

    /**
     * Shortens a tag one subtag at a time until it is in supportedLocales, returning "" when no
     * hyphen remains. For "en-US-x-foo" the last hyphen is at 7 and index 5 also holds a hyphen,
     * so the cut goes to 5 and the next candidate is "en-US".
     */
    public static String trimToSupportedLocale(String localeTag, String[] supportedLocales) {
        int index;
        // The whole array is wrapped and searched again on every pass, so each shortening costs a
        // full linear scan.
        for (; Arrays.asList(supportedLocales).indexOf(localeTag) <= -1; localeTag = localeTag.substring(0, index)) {
            index = localeTag.lastIndexOf("-");
            if (index < 0) {
                return "";
            }
            // A single-character subtag before the last one is dropped together with it
            if (index >= 2 && localeTag.charAt(index - 2) == '-') {
                index -= 2;
            }
        }
        return localeTag;
    }

    /**
     * Clamps a requested length to what remains before the limit: offset 8, length 5, limit 10
     * gives min(2, 5) = 2, and an offset of 12 gives 0 because negative space is cut to zero.
     */
    public static final int clampLength(int requestedOffset, int requestedLength, int lengthLimit) {
        return Math.min(Math.max(0, lengthLimit - requestedOffset), requestedLength);
    }

    /**
     * Checks that count and both offsets are non-negative and that both ranges of count elements
     * fit inside their sizes; for example offset 4, count 3, size 6 fails because 7 > 6. The other
     * array's bounds are checked the same way.
     */
    public static final void checkRangeArguments(int offset, int otherSize, int otherOffset, int count, int size) {
        TypeFactorySupport.checkArgument(count >= 0, "count (%d) ! >= 0", count);
        TypeFactorySupport.checkArgument(offset >= 0, "offset (%d) ! >= 0", offset);
        TypeFactorySupport.checkArgument(otherOffset >= 0, "otherOffset (%d) ! >= 0", otherOffset);
        TypeFactorySupport.checkArgument(offset + count <= size, "offset (%d) + count (%d) ! <= %d", offset, count, size);
        TypeFactorySupport.checkArgument(otherOffset + count <= otherSize, "otherOffset (%d) + count (%d) ! <= %d",
                otherOffset, count, otherSize);
    }

    /**
     * Builds a JVM internal class name: package dots become slashes, nested classes are joined
     * with "$", and classes in the root package use their simple name alone. Class Inner inside
     * Outer in package a.b gives "a/b/Outer$Inner". The configuration argument is only
     * null-checked and passed down.
     */
    public static final String buildInternalName(ClassModel classDescriptor, DescriptorTypeFactory typeMappingConfiguration) {
        classDescriptor.getClass();
        typeMappingConfiguration.getClass();
        DeclarationModel container = classDescriptor.getContainingDeclaration();
        container.getClass();
        NameModel name = classDescriptor.getName();
        // A missing or special name is replaced by SAFE_IDENTIFIER_FOR_NO_NAME, so the result is
        // always a usable identifier.
        String simpleName = (name == null || name.special ? SpecialNameValues.SAFE_IDENTIFIER_FOR_NO_NAME : name).asString();
        if (container instanceof PackageFragmentModel) {
            QualifiedName fqName = ((PackageFragmentBase) container).fqName;
            if (fqName.unsafe.isRoot()) {
                return simpleName;
            }
            return StringOps.replace(fqName.unsafe.text, '.', '/') + "/" + simpleName;
        }
        ClassModel outerClass;
        if (container instanceof ClassModel) {
            outerClass = (ClassModel) container;
        } else {
            outerClass = null;
        }
        // Recursion climbs the chain of outer classes until it reaches a package fragment; any
        // other container, such as a function, is reported as unexpected.
        if (outerClass != null) {
            return buildInternalName(outerClass, typeMappingConfiguration) + "$" + simpleName;
        }
        Failures.illegalArgumentOf("Unexpected container: ", container, " for ", classDescriptor);
        return null;
    }

    /**
     * Copies a directory tree after checking that the source exists, is a directory and is not the
     * destination by canonical path. Comparing canonical paths catches the same directory reached
     * through symbolic links or relative segments.
     */
    public static void copyDirectory(File srcDir, File destDir) throws IOException {
        if (!srcDir.exists()) {
            throw new FileNotFoundException(new StringBuffer("Source '").append(srcDir).append("' does not exist")
                    .toString());
        }
        if (srcDir.isDirectory()) {
            if (!srcDir.getCanonicalPath().equals(destDir.getCanonicalPath())) {
                File[] srcFiles;
                ArrayList exclusionList;
                // When the destination lies inside the source, the copies being created are not copied again
                if (destDir.getCanonicalPath().startsWith(srcDir.getCanonicalPath()) && (srcFiles = srcDir.listFiles()) != null
                        && srcFiles.length > 0) {
                    // The list holds the canonical path each top-level source entry will have in
                    // the destination. Copying /x into /x/backup lists /x/backup/a, so once a is
                    // copied, the recursive pass over /x/backup skips that fresh copy instead of
                    // nesting it again.
                    exclusionList = new ArrayList<>(srcFiles.length);
                    for (int i = 0; i < srcFiles.length; i++) {
                        exclusionList.add(new File(destDir, srcFiles[i].getName()).getCanonicalPath());
                    }
                } else {
                    exclusionList = null;
                }
                copyDirectoryContents(srcDir, destDir, exclusionList);
                return;
            }
            Failures.ioFailure(new StringBuffer("Source '").append(srcDir).append("' and destination '").append(destDir)
                    .append("' are the same"));
            return;
        }
        Failures.ioFailure(new StringBuffer("Source '").append(srcDir).append("' exists but is not a directory"));
    }

    /**
     * Copies one regular file after checking that it exists, is not a directory and differs from
     * the destination by canonical path. Missing parent directories are created, and an existing
     * read-only destination is rejected before any bytes are written.
     */
    public static void copyFile(File srcFile, File destFile) throws IOException {
        if (!srcFile.exists()) {
            throw new FileNotFoundException(new StringBuffer("Source '").append(srcFile).append("' does not exist")
                    .toString());
        }
        if (!srcFile.isDirectory()) {
            if (!srcFile.getCanonicalPath().equals(destFile.getCanonicalPath())) {
                // A destination with no parent, such as a bare relative name, skips directory
                // creation.
                if (destFile.getParentFile() != null && !destFile.getParentFile().exists() && !destFile.getParentFile().mkdirs()) {
                    Failures.ioFailure(new StringBuffer("Destination '").append(destFile).append("' directory cannot be created"));
                    return;
                }
                if (destFile.exists() && !destFile.canWrite()) {
                    Failures.ioFailure(new StringBuffer("Destination '").append(destFile).append("' exists but is read-only"));
                    return;
                }
                copyFileStreams(srcFile, destFile);
                return;
            }
            Failures.ioFailure(new StringBuffer("Source '").append(srcFile).append("' and destination '").append(destFile)
                    .append("' are the same"));
            return;
        }
        Failures.ioFailure(new StringBuffer("Source '").append(srcFile).append("' exists but is a directory"));
    }

    /**
     * Builds new value parameters for newOwner, pairing each old parameter with the type at the
     * same position in newTypes. Each copy keeps the old index, annotations, name, default-value
     * flag, crossinline and noinline flags and source element, and takes the new type.
     */
    public static final ArrayList copyValueParameters(ArrayList newTypes, List oldParameters, CallableModel newOwner) {
        oldParameters.getClass();
        ArrayList pairs = CollectionOps.zip(newTypes, oldParameters);
        int capacity = CollectionSizes.collectionSizeOrDefault(pairs);
        ArrayList copies = new ArrayList<>(capacity);
        for (Pair pair : (ArrayList<Pair>) pairs) {
            TypeModel newType = (TypeModel) pair.getFirst();
            ValueParameterModel oldParameter = (ValueParameterModel) pair.getSecond();
            int index = oldParameter.index;
            AnnotationsModel annotations = oldParameter.getAnnotations();
            NameModel name = oldParameter.getName();
            name.getClass();
            boolean declaresDefaultValue = oldParameter.declaresDefaultValue();
            boolean crossinline = oldParameter.crossinline;
            boolean noinline = oldParameter.noinline;
            TypeModel varargElementType;
            // A vararg parameter's element type is recomputed from its new array type using the
            // built-ins of newOwner's module, since the old element type may not match the new
            // type.
            if (oldParameter.varargElementType != null) {
                ModuleModel module = DescriptorHelpers.getModule(newOwner);
                module.getClass();
                varargElementType = module.getBuiltIns().getArrayElementType(newType);
            } else {
                varargElementType = null;
            }
            SourceElementModel source = oldParameter.getSource();
            source.getClass();
            copies.add(new ValueParameterModel(newOwner, null, index, annotations, name, newType, declaresDefaultValue,
                    crossinline, noinline, varargElementType, source));
        }
        return copies;
    }

    /**
     * Encodes a string as a request body. With no media type it uses UTF-8 and no content type;
     * with a declared charset it uses that charset; otherwise it appends "; charset=utf-8", so
     * "text/plain" becomes "text/plain; charset=utf-8".
     */
    public static ByteArrayBody createRequestBody(String string, MediaTypeModel mediaType) {
        string.getClass();
        Charset charset = TextCharsets.UTF_8;
        if (mediaType != null) {
            Charset declaredCharset = mediaType.charset(null);
            if (declaredCharset == null) {
                String withCharset = mediaType + "; charset=utf-8";
                try {
                    // If the extended media type cannot be parsed, the body is sent with no media
                    // type but still encoded as UTF-8.
                    mediaType = MediaTypes.parse(withCharset);
                } catch (IllegalArgumentException e) {
                    mediaType = null;
                }
            } else {
                charset = declaredCharset;
            }
        }
        byte[] bytes = string.getBytes(charset);
        int size = bytes.length;
        // Checks that offset 0 and the byte count fit within the array before the body keeps it.
        CoreUtils.checkOffsetAndCount(bytes.length, 0L, size);
        return new ByteArrayBody(bytes, mediaType, size);
    }

    /**
     * Recursive worker for copyDirectory: makes or checks destDir, then copies each source entry
     * not named in exclusionList, compared by canonical path. Subdirectories recurse and files go
     * through copyFileStreams.
     */
    public static void copyDirectoryContents(File srcDir, File destDir, List exclusionList) throws IOException {
        // Listed before destDir is made, so a destination inside the source is not copied into itself.
        File[] files = srcDir.listFiles();
        // Records whether this call made destDir, so a directory that already existed keeps its
        // own timestamp.
        boolean created = false;
        if (destDir.exists()) {
            if (!destDir.isDirectory()) {
                Failures.ioFailure(new StringBuffer("Destination '").append(destDir).append("' exists but is not a directory"));
                return;
            }
        } else {
            if (!destDir.mkdirs()) {
                Failures.ioFailure(new StringBuffer("Destination '").append(destDir).append("' directory cannot be created"));
                return;
            }
            created = true;
        }
        // An unwritable destination is reported before any entry is copied; a null listing from
        // File.listFiles is reported as a failure to list the source.
        if (destDir.canWrite()) {
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    File copiedFile = new File(destDir, files[i].getName());
                    if (exclusionList == null || !exclusionList.contains(files[i].getCanonicalPath())) {
                        if (files[i].isDirectory()) {
                            copyDirectoryContents(files[i], copiedFile, exclusionList);
                        } else {
                            copyFileStreams(files[i], copiedFile);
                        }
                    }
                }
                // Only newly created directories take the source timestamp, once their files are in.
                if (created) {
                    destDir.setLastModified(srcDir.lastModified());
                }
                return;
            }
            Failures.ioFailure(new StringBuffer("Failed to list contents of ").append(srcDir));
            return;
        }
        Failures.ioFailure(new StringBuffer("Destination '").append(destDir).append("' cannot be written to"));
    }

    /**
     * Streams srcFile into destFile, closing both streams whatever happens, then checks that the
     * lengths match before copying the source's last-modified time.
     */
    public static void copyFileStreams(File srcFile, File destFile) throws IOException {
        // A directory at the destination is rejected before any stream opens, since opening it for
        // output would fail anyway.
        if (destFile.exists() && destFile.isDirectory()) {
            Failures.ioFailure(new StringBuffer("Destination '").append(destFile).append("' exists but is a directory"));
            return;
        }
        // Nested try blocks close the output stream and then the input stream on failure, ignoring
        // errors from close so the original copy failure is the one rethrown.
        InputStream inStream = new FileInputStream(srcFile);
        try {
            FileOutputStream outStream = new FileOutputStream(destFile);
            try {
                StreamCopier.copy(inStream, outStream);
            } catch (Throwable e) {
                try {
                    outStream.close();
                } catch (IOException ignore) {
                }
                throw e;
            }
            try {
                outStream.close();
            } catch (IOException ignore) {
            }
        } catch (Throwable e) {
            try {
                inStream.close();
            } catch (IOException ignore) {
            }
            throw e;
        }
        try {
            inStream.close();
        } catch (IOException ignore) {
        }
        // A length mismatch after copying, for example a source that grew during the copy, is
        // reported; only a full-length copy gets the source timestamp.
        if (srcFile.length() == destFile.length()) {
            destFile.setLastModified(srcFile.lastModified());
            return;
        }
        Failures.ioFailure(new StringBuffer("Failed to copy full contents from '").append(srcFile).append("' to '")
                .append(destFile).append("'"));
    }

    /**
     * Walks a linked list of segments from start until it finds one whose id is at least startFrom
     * and that is not removed, appending new segments with create(id + 1, previous) as needed.
     * Returns closedState instead of a segment once a closed link is reached.
     */
    public static final Object findSegment(StartSegment start, long startFrom, Function2 create) {
        SegmentModel cur = start;
        // Removed segments are passed over even when their id is already large enough.
        while (cur.id < startFrom || cur.isRemoved()) {
            Object next = cur.getNext();
            NamedSymbol closed = ReactNativeUtils.closedState;
            if (next == closed) {
                return closed;
            }
            SegmentModel nextSegment = (SegmentModel) next;
            // At the tail a new segment is created and linked with trySetNext. If another caller
            // linked one first, the loop goes around and reads the winner's segment, and the
            // created one is discarded.
            if (nextSegment == null) {
                nextSegment = (SegmentModel) create.invoke(cur.id + 1L, cur);
                if (!cur.trySetNext(nextSegment)) {
                    continue;
                }
                // A segment removed while it was the tail gets remove() called once it has a
                // successor.
                if (cur.isRemoved()) {
                    cur.remove();
                }
            }
            cur = nextSegment;
        }
        return cur;
    }

    /**
     * Deletes a file, or a directory after all its contents. Every child is attempted even when
     * one fails, and the last child IOException is rethrown afterwards, before the directory
     * itself is deleted. Checked exceptions escape through rethrow without a throws clause.
     */
    public static void deleteRecursively(File file) {
        try {
            // A path that does not exist is not a directory, so it takes the file branch and ends
            // in FileNotFoundException.
            if (file.isDirectory()) {
                if (file.exists()) {
                    if (!file.exists()) {
                        String message = new StringBuffer().append(file).append(" does not exist").toString();
                        throw new IllegalArgumentException(message);
                    }
                    if (!file.isDirectory()) {
                        String message = new StringBuffer().append(file).append(" is not a directory").toString();
                        throw new IllegalArgumentException(message);
                    }
                    File[] files = file.listFiles();
                    if (files == null) {
                        Failures.ioFailure(new StringBuffer("Failed to list contents of ").append(file));
                        return;
                    }
                    // Keeps only the latest failure; earlier child failures are overwritten, and
                    // the directory delete is not attempted while one is pending.
                    IOException exception = null;
                    for (int i = 0; i < files.length; i++) {
                        File child = files[i];
                        try {
                            // Lets the catch compile: the recursive call rethrows I/O errors without declaring them
                            if (false) {
                                throw (IOException) null;
                            }
                            deleteRecursively(child);
                        } catch (IOException e) {
                            exception = e;
                        }
                    }
                    if (exception != null) {
                        throw exception;
                    }
                    if (!file.delete()) {
                        Failures.ioFailure(new StringBuffer("Unable to delete directory ").append(file).append("."));
                        return;
                    }
                }
            } else {
                // Existence is read before the delete so a failed delete can tell a missing file,
                // which gets FileNotFoundException, from one that could not be removed.
                boolean exists = file.exists();
                if (!file.delete()) {
                    if (!exists) {
                        throw new FileNotFoundException(new StringBuffer("File does not exist: ").append(file)
                                .toString());
                    }
                    Failures.ioFailure(new StringBuffer("Unable to delete file: ").append(file));
                    return;
                }
            }
        } catch (Throwable e) {
            // Rethrows any failure unchanged, checked or not, instead of wrapping it.
            throw rethrow(e);
        }
    }

    /**
     * Builds a handshake snapshot from a finished TLS session, rejecting a missing or null cipher
     * suite and a missing or "NONE" protocol. Peer certificates become an empty list when the peer
     * is unverified, and local certificates become an empty list when there are none.
     */
    public static HandshakeModel getHandshake(SSLSession session) {
        List emptyList = EmptyLists.EMPTY;
        String cipherSuite = session.getCipherSuite();
        if (cipherSuite == null) {
            StateFailures.illegalState("cipherSuite == null");
            return null;
        }
        // These cipher suite names mean no cipher was negotiated, so the session carries no usable
        // handshake.
        if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
            Failures.ioError("cipherSuite == ".concat(cipherSuite));
            return null;
        }
        CipherSuiteModel suite = CipherSuiteModel.COMPANION.forJavaName(cipherSuite);
        String protocol = session.getProtocol();
        if (protocol == null) {
            StateFailures.illegalState("tlsVersion == null");
            return null;
        }
        if ("NONE".equals(protocol)) {
            Failures.ioError("tlsVersion == NONE");
            return null;
        }
        TlsVersionModel tlsVersion = TlsVersions.parseTlsVersion(protocol);
        List peerCertificates;
        try {
            Certificate[] certificates = session.getPeerCertificates();
            if (certificates != null) {
                // The certificate arrays are copied before being wrapped, so later changes to the
                // session's arrays do not reach the handshake.
                peerCertificates = CoreUtils.immutableListOf(Arrays.copyOf(certificates, certificates.length));
            } else {
                peerCertificates = emptyList;
            }
        } catch (SSLPeerUnverifiedException e) {
            peerCertificates = emptyList;
        }
        Certificate[] localCertificates = session.getLocalCertificates();
        // Peer certificates are handed over through a ConstantSupplier rather than as a list,
        // while local certificates are passed directly.
        return new HandshakeModel(tlsVersion, suite,
                localCertificates != null
                        ? CoreUtils.immutableListOf(Arrays.copyOf(localCertificates, localCertificates.length))
                        : emptyList,
                new ConstantSupplier(1, peerCertificates));
    }

    /**
     * Returns the BCP 47 tag of every locale the JVM reports as available, in the order
     * Locale.getAvailableLocales returns them.
     */
    public static String[] getAvailableLocaleTags() {
        ArrayList languageTags = new ArrayList<>();
        Locale[] availableLocales = Locale.getAvailableLocales();
        for (Locale locale : availableLocales) {
            languageTags.add(locale.toLanguageTag());
        }
        return (String[]) languageTags.toArray(new String[languageTags.size()]);
    }

    /**
     * Looks for a context by following only the first child at each level. If that child is a
     * resolvable node, its view is looked up by tag through its UIManager; otherwise the search
     * goes down into it. An empty child list or a missing view gives null.
     */
    public static Context resolveContext(ViewNode node) {
        ArrayList children = node.children;
        if (children != null) {
            Iterator iterator = children.iterator();
            if (iterator.hasNext()) {
                ViewNode child = (ViewNode) iterator.next();
                if (child instanceof ResolvableViewNode) {
                    ResolvableViewNode viewNode = (ResolvableViewNode) child;
                    Object result;
                    try {
                        UIManager uiManager = viewNode.uiManager;
                        if (uiManager != null) {
                            result = uiManager.resolveView(viewNode.viewTag);
                        } else {
                            result = null;
                        }
                    } catch (Throwable e) {
                        result = new FailureResult(e);
                    }
                    View view = (View) (result instanceof FailureResult ? null : result);
                    return view != null ? view.getContext() : null;
                }
                // Siblings after the first child are never looked at.
                return resolveContext(child);
            }
        }
        return null;
    }

    /**
     * Reuses the cancellable continuation cached by a dispatched continuation when its state can
     * be reset for reuse; otherwise a new one is created. Non-dispatched delegates always get a
     * new instance, built with a different first constructor argument than the fallback below.
     */
    public static final CancellableContinuationModel getOrCreateCancellableContinuation(ContinuationModel delegate) {
        if (!(delegate instanceof DispatchedContinuationModel)) {
            return new CancellableContinuationModel(1, delegate);
        }
        CancellableContinuationModel reusable = ((DispatchedContinuationModel) delegate).claimReusableCancellableContinuation();
        if (reusable != null) {
            // A cached continuation whose state cannot be reset is dropped, and a new one is
            // created below.
            if (!reusable.resetStateReusable()) {
                reusable = null;
            }
            if (reusable != null) {
                return reusable;
            }
        }
        return new CancellableContinuationModel(2, delegate);
    }

    /**
     * Finds the nearest Java static scope among superclasses: the first supertype that is a class
     * or enum class (Any is skipped, interfaces are ignored) is taken, and its static scope is
     * returned if it is a JavaStaticScope. Otherwise the search repeats from that superclass,
     * giving null when no class supertype remains.
     */
    public static final JavaStaticScope getParentJavaStaticClassScope(ClassModel classDescriptor) {
        classDescriptor.getClass();
        Iterator iterator = classDescriptor.getDefaultType().getConstructor().getSupertypes().iterator();
        JavaStaticScope scope = null;
        ClassModel superClass;
        while (true) {
            if (!iterator.hasNext()) {
                superClass = null;
                break;
            }
            TypeModel supertype = (TypeModel) iterator.next();
            if (BuiltInsModel.isAnyOrNullableAny(supertype)) {
                continue;
            }
            ClassifierModel classifier = supertype.getConstructor().getDeclarationDescriptor();
            // The first class-kind supertype ends the scan; later supertypes are not considered
            // even if the one chosen has no Java static scope.
            if (DescriptorHelpers.isKind(classifier, ClassKindModel.CLASS) || DescriptorHelpers.isKind(classifier, ClassKindModel.ENUM_CLASS)) {
                superClass = (ClassModel) classifier;
                break;
            }
        }
        if (superClass == null) {
            return null;
        }
        MemberScopeModel staticScope = superClass.getStaticScope();
        if (staticScope instanceof JavaStaticScope) {
            scope = (JavaStaticScope) staticScope;
        }
        if (scope == null) {
            return getParentJavaStaticClassScope(superClass);
        }
        return scope;
    }

    /**
     * Looks a drawable up by resource name, first in the app's own package and then among the
     * system drawables in the "android" package. A null name or no match in either package gives
     * null, and no match also logs a warning.
     */
    public static final Drawable getDrawableByName(Context context, String name) {
        context.getClass();
        if (name == null) {
            return null;
        }
        // getIdentifier returns 0 when no resource has this name and type, so only positive ids
        // are loaded.
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        if (id > 0) {
            return TypeAndResourceHelpers.loadDrawable(context, id);
        }
        int systemId = context.getResources().getIdentifier(name, "drawable", "android");
        if (systemId > 0) {
            return TypeAndResourceHelpers.loadDrawable(context, systemId);
        }
        Log.w("SystemDrawable", "[RNScreens] Unable to resolve drawable resource with the name ".concat(name));
        return null;
    }

    /**
     * Finds the system activity that handles the photo-picker intent action. MATCH_SYSTEM_ONLY
     * restricts results to system apps and MATCH_DEFAULT_ONLY to activities accepting the default
     * category; resolveActivity returns null when none qualifies.
     */
    public static ResolveInfo resolvePickImagesActivity(ActivityHost context) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent("androidx.activity.result.contract.action.PICK_IMAGES");

        int flags = PackageManager.MATCH_DEFAULT_ONLY | PackageManager.MATCH_SYSTEM_ONLY;
        return packageManager.resolveActivity(intent, flags);
    }

    /**
     * Picks the MIME filter for a media request: images only, videos only, or null when both
     * images and videos are allowed, so no single type restricts the picker.
     */
    public static String getMimeTypeFilter(MediaRequest request) {
        if (request instanceof ImageOnlyRequest) {
            return "image/*";
        } else if (request instanceof VideoOnlyRequest) {
            return "video/*";
        } else if (request instanceof ImageAndVideoRequest) {
            return null;
        } else {
            WhenFailures.noBranchMatched();
            return null;
        }
    }

    /**
     * Keeps each input tag whose language tag, with extensions removed, can be shortened to one of
     * the JVM's available locale tags. The original input strings are returned, in input order.
     */
    public static String[] filterMatchingLocales(String[] locales) {
        ArrayList matchingLocales = new ArrayList<>();
        // The available tags are gathered once and reused for every input locale.
        String[] availableLocales = ReactNativeUtils.getAvailableLocaleTags();
        for (String locale : locales) {
            LocaleObject localeObject = LocaleObjects.fromTag(locale);
            localeObject.ensureLocale();
            ULocale.Builder builder = new ULocale.Builder();
            builder.setLocale(localeObject.locale);
            builder.clearExtensions();
            // Extensions are cleared first so a tag such as "en-US-u-ca-gregory" is tested as
            // "en-US".
            String trimmedTag = ReactNativeUtils.trimToSupportedLocale(builder.build().toLanguageTag(), availableLocales);
            if (trimmedTag != null && !trimmedTag.isEmpty()) {
                matchingLocales.add(locale);
            }
        }
        return (String[]) matchingLocales.toArray(new String[matchingLocales.size()]);
    }

    /**
     * Keeps each input tag that ICU matches directly to an available locale, after removing its
     * extensions. Inputs that only match through a fallback are dropped, and the original strings
     * are returned in input order.
     */
    public static String[] filterSupportedLocales(String[] locales) {
        ArrayList supportedLocales = new ArrayList<>();
        for (String locale : locales) {
            LocaleObject localeObject = LocaleObjects.fromTag(locale);
            ULocale[] availableLocales = ULocale.getAvailableLocales();
            localeObject.ensureLocale();
            ULocale[] targetLocales = new ULocale[1];
            ULocale.Builder builder = new ULocale.Builder();
            builder.setLocale(localeObject.locale);
            builder.clearExtensions();
            targetLocales[0] = builder.build();
            boolean[] isFallback = new boolean[1];
            // acceptLanguage sets isFallback[0] when the match was reached only by falling back,
            // for example to a parent or default locale.
            ULocale accepted = ULocale.acceptLanguage(targetLocales, availableLocales, isFallback);
            // A fallback match does not count as supported
            if (isFallback[0] || accepted == null) {
                accepted = null;
            }
            if (accepted != null) {
                supportedLocales.add(locale);
            }
        }
        return (String[]) supportedLocales.toArray(new String[supportedLocales.size()]);
    }

    /**
     * Returns the first input tag that ICU matches directly, ignoring extensions, as the matched
     * ICU locale together with the input's own extensions. When no input matches, the default
     * formatting locale is returned and the extensions are left as the result was built.
     */
    public static LocaleMatch findFirstSupportedLocale(String[] locales) {
        LocaleMatch result = new LocaleMatch(18);
        for (String s : locales) {
            LocaleObject localeObject = LocaleObjects.fromTag(s);
            ULocale[] availableLocales = ULocale.getAvailableLocales();
            localeObject.ensureLocale();
            ULocale[] targetLocales = new ULocale[1];
            ULocale.Builder builder = new ULocale.Builder();
            builder.setLocale(localeObject.locale);
            builder.clearExtensions();
            targetLocales[0] = builder.build();
            boolean[] isFallback = new boolean[1];
            ULocale locale = ULocale.acceptLanguage(targetLocales, availableLocales, isFallback);
            // A fallback match does not count as supported
            if (isFallback[0] || locale == null) {
                locale = null;
            }
            if (locale != null) {
                // The result carries the available locale ICU chose, which can differ from the
                // input, plus the extensions taken from the input tag.
                result.locale = new LocaleObject(locale);
                result.extensions = localeObject.getExtensions();
                return result;
            }
        }
        // Fallback when every input failed or the array was empty: the current default locale for
        // formatting.
        result.locale = new LocaleObject(ULocale.getDefault(ULocale.Category.FORMAT));
        return result;
    }

    public abstract String getDescription();

    public abstract void handleEvent(EventBatch events);

    public abstract void onCompleted();

    public abstract void onError(Throwable throwable);

    public abstract TransactionModel createTransaction(TransactionSource source, TransactionOptions options);

    /**
     * Throws thrown as is. The cast to the type variable T is erased at runtime and so never
     * fails, which lets a checked exception escape a method that does not declare it. The
     * RuntimeException return type lets callers write throw rethrow(e), though no value is ever
     * returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
