/*
 * Turns string-table indices from serialized metadata into names. The constructor expands each
 * record over its range. getString then applies the record's source string, its substring, its
 * character replacement and its operation, in that order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Resolves metadata string indices through the string table's records (StringTableTypes.Record). */
public final class NameResolver {
    /**
     * Record field 2 indexes this list, so the order matters: index 0 is kotlin/Any, 8 is
     * kotlin/Int and 28 is kotlin/collections/Iterable.
     */
    private static final List<String> PREDEFINED = new ArrayList<>();
    /**
     * Holds one entry per string index, so a record with range 3 appears three times in a row.
     */
    private final List<ProtoMessage> records = new ArrayList<>();
    private final String[] strings;

    static {
        for (String name : ("Any Nothing Unit Throwable Number Byte Double Float Int Long Short Boolean Char CharSequence String "
                + "Comparable Enum Array ByteArray DoubleArray FloatArray IntArray LongArray ShortArray BooleanArray CharArray "
                + "Cloneable Annotation").split(" ")) {
            PREDEFINED.add("kotlin/" + name);
        }
        for (String name : ("Iterable MutableIterable Collection MutableCollection List MutableList Set MutableSet Map MutableMap "
                + "Map.Entry MutableMap.MutableEntry Iterator MutableIterator ListIterator MutableListIterator").split(" ")) {
            PREDEFINED.add("kotlin/collections/" + name);
        }
    }

    public NameResolver(ProtoMessage table, String[] strings) {
        this.strings = strings;
        // Record: range 1 (how many consecutive indices it covers), predefined_index 2, operation 3,
        // substring_index 4, replace_char 5, string 6.
        for (ProtoMessage record : table.messages(1)) {
            // The range defaults to 1; a range of zero or less adds nothing.
            for (int i = record.getInt(1, 1); i > 0; i--) {
                records.add(record);
            }
        }
    }

    /** The string at the index: class names have '/' between packages and '.' between nested classes. */
    public String getString(int index) {
        // An index past the end of the expanded records throws IndexOutOfBoundsException.
        ProtoMessage record = records.get(index);
        String result = record.string(6);
        if (result == null) {
            int predefined = record.getInt(2, -1);
            // A predefined index outside this list falls back to the caller's strings at the same
            // index.
            result = predefined >= 0 && predefined < PREDEFINED.size() ? PREDEFINED.get(predefined) : strings[index];
        }
        List<Integer> range = record.ints(4, true);
        // The substring bounds apply only when both are present and lie within the string.
        if (range.size() >= 2 && 0 <= range.get(0) && range.get(0) <= range.get(1) && range.get(1) <= result.length()) {
            result = result.substring(range.get(0), range.get(1));
        }
        List<Integer> chars = record.ints(5, true);
        if (chars.size() >= 2) {
            result = result.replace((char) (int) chars.get(0), (char) (int) chars.get(1));
        }
        // Operation 1 maps '$' to '.'; operation 2 first strips a descriptor's 'L' and ';'.
        int operation = record.getInt(3, 0);
        if (operation == 2 && result.length() >= 2) {
            result = result.substring(1, result.length() - 1);
        }
        // E.g. operation 2 turns "Lcom/a/Outer$Inner;" into "com/a/Outer.Inner".
        return operation != 0 ? result.replace('$', '.') : result;
    }
}
