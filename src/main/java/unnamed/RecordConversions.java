package unnamed;

import expo.modules.kotlin.records.Record;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/** Converts a record into a map of its instance fields; nested records become maps too. */
public final class RecordConversions {
    private RecordConversions() {
    }

    public static Object convert(Record record, ConverterProvider provider) {
        Map<String, Object> result = provider.createMap();
        for (Class<?> c = record.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    Object value = field.get(record);
                    result.put(field.getName(), value instanceof Record ? convert((Record) value, provider) : value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return result;
    }
}
