/*
 * Creates Kotlin built-in class models lazily by qualified name and caches them, together with
 * their package fragments, in one map under a single built-ins module. getBuiltInClass derives
 * each class's kind, type-parameter count and variances from its short name using regular
 * expressions, and gives every class except Any the Any type as its supertype. The static helpers
 * classify class models and types as primitives, primitive arrays, Array or Any by comparing
 * names.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The Kotlin built-in classes (kotlin.Any, the primitives, arrays, functions, collections ...), made on demand. */
public class BuiltInsModel {
    public static final BuiltInsModel INSTANCE = new BuiltInsModel();

    /**
     * Captures the arity N of Function, KFunction, SuspendFunction and similar names; such a class
     * gets N + 1 type parameters, the last being the result.
     */
    private static final Pattern FUNCTION = Pattern.compile("K?(?:Suspend)?Function(\\d+)");
    /**
     * Names matching this become interfaces; every other name is made as an ordinary class.
     */
    private static final Pattern INTERFACE = Pattern.compile(
            "K?(?:Suspend)?Function\\d+|Mutable\\w*|Iterator|Iterable|Collection|List|Set|Map|Entry|ListIterator"
                    + "|Comparable|CharSequence|Annotation|Cloneable|Continuation|KClass");
    /**
     * Built-ins given exactly one type parameter; names ending in Map or Entry get two, and all
     * remaining names get none.
     */
    private static final Pattern ONE_PARAMETER = Pattern.compile(
            "(?:Mutable)?(?:Iterator|Iterable|Collection|List|Set|ListIterator)|Array|Comparable|Enum|Continuation|KClass");
    /** Built-ins whose every type parameter Kotlin declares `out`. */
    private static final Pattern OUT = Pattern.compile("(?:Mutable)?(?:Iterator|Iterable)|Collection|List|Set|ListIterator|Entry");

    private final ModuleModel module = new ModuleModel(NameModel.special("<built-ins module>"), this);
    /**
     * Classes and package fragments share this map, both keyed by full name, so one name must not
     * be used for both.
     */
    private final Map<QualifiedName, DeclarationModel> declarations = new HashMap<>();

    /**
     * Synchronized, so the cache check and the put happen together and concurrent callers get the
     * same object for a name.
     */
    public synchronized ClassModel getBuiltInClass(QualifiedName fqName) {
        ClassModel found = (ClassModel) declarations.get(fqName);
        if (found != null) {
            return found;
        }
        QualifiedName parent = fqName.parent();
        String name = fqName.shortName().asString();
        // A parent whose short name starts with an uppercase letter is taken as an outer class, so
        // Map.Entry nests in Map; a parent such as kotlin is taken as a package.
        DeclarationModel container = Character.isUpperCase(parent.shortName().asString().charAt(0))
                ? getBuiltInClass(parent) : packageFragment(parent);
        ClassModel created = new ClassModel(container, NameModel.identifier(name),
                INTERFACE.matcher(name).matches() ? ClassKindModel.INTERFACE : ClassKindModel.CLASS);
        declarations.put(fqName, created);
        Matcher function = FUNCTION.matcher(name);
        // For example, Function2 gives 3, List and Array give 1, MutableMap and Entry give 2, and
        // Any and IntArray give 0.
        int count = function.matches() ? Integer.parseInt(function.group(1)) + 1 : ONE_PARAMETER.matcher(name).matches() ? 1
                : name.endsWith("Map") || name.endsWith("Entry") ? 2 : 0;
        for (int i = 0; i < count; i++) {
            // As Kotlin declares them: a function's parameters `in` and its result `out`, Map's value `out`.
            VarianceKind variance = function.matches() ? (i < count - 1 ? VarianceKind.IN_VARIANCE : VarianceKind.OUT_VARIANCE)
                    : OUT.matcher(name).matches() || name.equals("Map") && i == 1 ? VarianceKind.OUT_VARIANCE
                    : name.equals("Comparable") ? VarianceKind.IN_VARIANCE : VarianceKind.INVARIANT;
            // For Function2 this adds T0 and T1 as in and T2 as out; for Map it adds T0 invariant
            // and T1 out; MutableMap keeps both invariant, and Entry makes both out.
            created.typeParameters.add(new TypeParameterModel(created, NameModel.identifier("T" + i), i, variance));
        }
        // Any is the root and gets no supertype; every other built-in gets the non-null Any type,
        // which creates Any on first use.
        if (!fqName.equals(KotlinNames.ANY)) {
            created.supertypes.add(getAnyType());
        }
        return created;
    }

    /**
     * Returns the cached fragment for the package, or creates one in the built-ins module and
     * caches it.
     */
    private PackageFragmentBase packageFragment(QualifiedName fqName) {
        PackageFragmentBase fragment = (PackageFragmentBase) declarations.get(fqName);
        if (fragment == null) {
            fragment = new PackageFragmentBase(module, fqName);
            declarations.put(fqName, fragment);
        }
        return fragment;
    }

    public SimpleTypeModel getAnyType() {
        return getBuiltInClass(KotlinNames.ANY).getDefaultType();
    }

    /**
     * Derived from the default Any type by marking it nullable.
     */
    public SimpleTypeModel getNullableAnyType() {
        return getAnyType().makeNullableAsSpecified(true);
    }

    /**
     * Names the array class by appending Array to the primitive's type name; a kind whose type
     * name is Int gives kotlin.IntArray.
     */
    public SimpleTypeModel getPrimitiveArrayType(PrimitiveKind kind) {
        return getBuiltInClass(KotlinNames.KOTLIN.child(kind.typeName + "Array")).getDefaultType();
    }

    /**
     * For Array<T> returns the type of the first argument; for a primitive array class returns the
     * matching primitive class's default type; any other type throws IllegalStateException.
     */
    public TypeModel getArrayElementType(TypeModel arrayType) {
        if (isArray(arrayType)) {
            return ((TypeProjectionModel) arrayType.getArguments().get(0)).getType();
        }
        ClassifierModel classifier = arrayType.getConstructor().getDeclarationDescriptor();
        PrimitiveKind kind = classifier instanceof ClassModel ? getPrimitiveArrayType((ClassModel) classifier) : null;
        if (kind == null) {
            throw new IllegalStateException("not array: " + arrayType);
        }
        return getBuiltInClass(KotlinNames.KOTLIN.child(kind.typeName)).getDefaultType();
    }

    public static PrimitiveKind getPrimitiveType(ClassModel descriptor) {
        return primitiveKind(descriptor, "");
    }

    public static PrimitiveKind getPrimitiveArrayType(ClassModel descriptor) {
        return primitiveKind(descriptor, "Array");
    }

    /**
     * Matches only classes declared directly in the kotlin package fragment whose name equals a
     * primitive's type name plus the suffix; classes nested in other classes or in other packages
     * give null.
     */
    private static PrimitiveKind primitiveKind(ClassModel descriptor, String suffix) {
        DeclarationModel container = descriptor.getContainingDeclaration();
        if (container instanceof PackageFragmentBase && ((PackageFragmentBase) container).fqName.equals(KotlinNames.KOTLIN)) {
            for (PrimitiveKind kind : PrimitiveKind.values()) {
                if (descriptor.getName().asString().equals(kind.typeName + suffix)) {
                    return kind;
                }
            }
        }
        return null;
    }

    /**
     * Tests the full name's text for the prefix kotlin., so kotlin.collections.List counts; type
     * parameters and other non-class classifiers give false.
     */
    public static boolean isUnderKotlinPackage(ClassifierModel descriptor) {
        return descriptor instanceof ClassModel && DescriptorHelpers.getFqName((ClassModel) descriptor).text.startsWith("kotlin.");
    }

    public static boolean isArray(TypeModel type) {
        return isConstructedFrom(type, KotlinNames.ARRAY.unsafe);
    }

    /**
     * Only the classifier is checked, so a nullable Any type matches as well.
     */
    public static boolean isAnyOrNullableAny(TypeModel type) {
        return isConstructedFrom(type, KotlinNames.ANY.unsafe);
    }

    public static boolean isConstructedFrom(ClassModel descriptor, UnsafeQualifiedName fqName) {
        return DescriptorHelpers.getFqName(descriptor).equals(fqName);
    }

    /**
     * Type parameters and other non-class classifiers never match.
     */
    private static boolean isConstructedFrom(TypeModel type, UnsafeQualifiedName fqName) {
        ClassifierModel classifier = type.getConstructor().getDeclarationDescriptor();
        return classifier instanceof ClassModel && isConstructedFrom((ClassModel) classifier, fqName);
    }
}
