package unnamed;

import java.util.function.Function;

/** A thread-safe per-class cache: computes its value once per class, then returns the same object. */
public final class ClassValueCache {
    private final ClassValue<Object> values;

    public ClassValueCache(Function<Class, Object> compute) {
        // Under a race, ClassValue may call compute more than once, but it keeps a single result
        // per class.
        values = new ClassValue<Object>() {
            @Override
            protected Object computeValue(Class<?> type) {
                return compute.apply(type);
            }
        };
    }

    public Object get(Class cls) {
        return values.get(cls);
    }
}
