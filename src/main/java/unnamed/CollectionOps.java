/*
 * Static forwarders to Kotlin standard-library collection functions, so Java code can call them
 * without supplying Kotlin's default arguments. The protected constructor lets subclasses inherit
 * every helper under their own names. Most methods pass straight through. joinToString turns a
 * bitmask into library defaults, zip copies into a fresh ArrayList, and the size helpers fix the
 * fallback at 10.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * Collection helpers (kotlin-stdlib style); the other collection-helper names extend it.
 */
public class CollectionOps {
    protected CollectionOps() {
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static List plus(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    /** Bits of defaults mark arguments left at their defaults: 1 separator, 2 prefix, 4 postfix, 32 transform. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      Function1 transform, int defaults) {
        // A set bit swaps in the library default, so defaults 3 joins with ", " and no prefix,
        // while postfix and transform are used as passed. The limit of -1 means nothing is
        // truncated, so "..." never appears.
        return CollectionsKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }

    public static ArrayList zip(Iterable first, Iterable second) {
        // Pairs stop at the shorter input, so 3 and 5 items give 3 pairs, copied into a mutable
        // ArrayList.
        return new ArrayList<>(CollectionsKt.zip(first, second));
    }

    public static int collectionSizeOrDefault(Iterable items) {
        // A Collection reports its real size; any other Iterable yields 10, a capacity hint rather
        // than a count.
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static int sizeOrDefault(Iterable items) {
        return collectionSizeOrDefault(items);
    }

    public static List listOfSingle(Object element) {
        return listOf(element);
    }

    public static List intsToList(int[] values) {
        return ArraysKt.toList(values);
    }

    public static List longsToList(long[] values) {
        return ArraysKt.toList(values);
    }

    public static List floatsToList(float[] values) {
        return ArraysKt.toList(values);
    }

    public static List doublesToList(double[] values) {
        return ArraysKt.toList(values);
    }

    public static ArrayList listOfNotNull(Object[] items) {
        // Non-null elements keep their array order, so [a, null, b] gives [a, b], and an all-null
        // array gives an empty list.
        return ArraysKt.filterNotNullTo(items, new ArrayList());
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Object single(List list) {
        return CollectionsKt.single(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Map mapOf(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    /** Appends the transformed items; limit and truncation are not passed, so they keep their defaults (mask 48). */
    public static Appendable joinTo(Iterable items, Appendable buffer, CharSequence separator, CharSequence prefix,
                                    CharSequence postfix, Function1 transform, int defaults) {
        // The buffer passed in is appended to and returned, so calls can chain on the same
        // Appendable.
        return CollectionsKt.joinTo(items, buffer, separator, prefix, postfix, -1, "...", transform);
    }
}
