/*
 * Builds, once when the class loads, a lookup from Kotlin built-in class names to Java class ids,
 * and a list pairing each Java collection class with its read-only and mutable Kotlin names.
 * mapKotlinToJava reads that lookup, but handles numbered function types by pattern instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Maps Kotlin built-in classes to the Java classes they compile to. */
public final class JavaClassMapping {
    private static final Map<UnsafeQualifiedName, ClassIdModel> KOTLIN_TO_JAVA = new HashMap<>();
    public static final List MUTABILITY_MAPPINGS;

    static {
        // An entry "Kotlin:Java" maps names that differ. A single name maps to itself, since
        // parts[parts.length - 1] is then parts[0]; e.g. "Any:Object" maps kotlin.Any to
        // java.lang.Object.
        for (String name : new String[] {"Any:Object", "String", "CharSequence", "Throwable", "Cloneable", "Number", "Comparable",
                "Enum", "Annotation", "Nothing:Void"}) {
            String[] parts = name.split(":");
            KOTLIN_TO_JAVA.put(new UnsafeQualifiedName("kotlin." + parts[0]), classId("java.lang", parts[parts.length - 1]));
        }
        for (JvmPrimitiveKind kind : JvmPrimitiveKind.values()) {
            String wrapper = kind.wrapperInternalName;
            // The Java simple name is the part of the wrapper's internal name after its last '/',
            // e.g. java/lang/Integer maps kotlin.Int to java.lang.Integer.
            KOTLIN_TO_JAVA.put(new UnsafeQualifiedName("kotlin." + kind.primitiveKind.typeName),
                    classId("java.lang", wrapper.substring(wrapper.lastIndexOf('/') + 1)));
        }
        List<MutabilityMapping> mappings = new ArrayList<>();
        for (String name : new String[] {"Iterable", "Iterator", "Collection", "List", "Set", "ListIterator", "Map", "Map.Entry"}) {
            // Only Iterable lives in java.lang. The read-only and the mutable Kotlin names both
            // map to the same Java class, e.g. kotlin.collections.List and MutableList both map to
            // java.util.List. The mutable form of Map.Entry is MutableMap.MutableEntry.
            ClassIdModel javaClass = classId(name.equals("Iterable") ? "java.lang" : "java.util", name);
            ClassIdModel readOnly = classId("kotlin.collections", name);
            ClassIdModel mutable = classId("kotlin.collections", name.equals("Map.Entry") ? "MutableMap.MutableEntry" : "Mutable" + name);
            mappings.add(new MutabilityMapping(javaClass, readOnly, mutable));
            KOTLIN_TO_JAVA.put(new UnsafeQualifiedName("kotlin.collections." + name), javaClass);
            KOTLIN_TO_JAVA.put(new UnsafeQualifiedName("kotlin.collections." + mutable.relativeClassName.unsafe.text), javaClass);
        }
        MUTABILITY_MAPPINGS = Collections.unmodifiableList(mappings);
    }

    private JavaClassMapping() {
    }

    private static ClassIdModel classId(String packageName, String relativeName) {
        return new ClassIdModel(new QualifiedName(packageName), new QualifiedName(relativeName));
    }

    public static ClassIdModel mapKotlinToJava(UnsafeQualifiedName kotlinFqName) {
        // kotlin.Function0, Function1, and so on map to kotlin.jvm.functions under the same simple
        // name; any other name not in the map gives null.
        if (kotlinFqName.text.matches("kotlin\\.Function\\d+")) {
            return classId("kotlin.jvm.functions", kotlinFqName.text.substring("kotlin.".length()));
        }
        return KOTLIN_TO_JAVA.get(kotlinFqName);
    }
}
