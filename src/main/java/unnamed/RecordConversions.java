package unnamed;

import expo.modules.kotlin.records.Record;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Converts a record into a map of its instance fields; nested records become maps too, also inside lists and arrays. */
public final class RecordConversions {
    private RecordConversions() {
    }

    public static Object convert(Record record, ConverterProvider provider) {
        Map<String, Object> result = provider.createMap();
        // Walks up the class chain so inherited fields are included, stopping before Object.
        for (Class<?> c = record.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Static and compiler-generated fields are not record data.
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                // Needed before get, so that private fields can be read.
                field.setAccessible(true);
                try {
                    Object value = field.get(record);
                    // Field names become keys; a superclass field with the same name is read later
                    // and replaces the subclass value.
                    result.put(field.getName(), convertValue(value, provider));
                } catch (IllegalAccessException e) {
                    // Wrapped unchecked, so convert declares no checked exception.
                    throw new IllegalStateException(e);
                }
            }
        }
        return result;
    }

    /** A record becomes a map, an enum its name, a list or array a list of its converted items; other values stay. */
    private static Object convertValue(Object value, ConverterProvider provider) {
        if (value instanceof Record) {
            return convert((Record) value, provider);
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        // Matches arrays of every element type, primitives included; Array.get boxes each element.
        if (value != null && value.getClass().isArray()) {
            List<Object> converted = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) {
                converted.add(convertValue(Array.get(value, i), provider));
            }
            return converted;
        }
        // Only List is converted; sets and maps are returned unchanged, with any records inside
        // them left as they are.
        if (value instanceof List) {
            List<Object> converted = new ArrayList<>();
            for (Object item : (List<?>) value) {
                converted.add(convertValue(item, provider));
            }
            return converted;
        }
        // Null and every other value are returned unchanged.
        return value;
    }
}
