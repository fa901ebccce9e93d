/*
 * Keeps per-class caches, each given a function from a class to its value: a ReflectedClassImpl, a
 * new PackageContainer, a non-null and a nullable argument-free type, and a concurrent map for
 * generic types.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The per-class caches of reflected classes, package containers and types. */
public final class ReflectionCaches {
    public static final ClassValueCache classCache = new ClassValueCache(ReflectedClassImpl::new);
    public static final ClassValueCache containerCache = new ClassValueCache(cls -> new PackageContainer());
    /**
     * Takes its classifier through getOrCreateClass, so the type is built on classCache's entry;
     * the next cache differs only in the nullable flag.
     */
    public static final ClassValueCache typeCache = new ClassValueCache(cls -> TypeFactory.createType(getOrCreateClass(cls), EmptyList.INSTANCE, false, EmptyList.INSTANCE));
    public static final ClassValueCache nullableTypeCache = new ClassValueCache(cls -> TypeFactory.createType(getOrCreateClass(cls), EmptyList.INSTANCE, true, EmptyList.INSTANCE));
    public static final ClassValueCache genericTypeCache = new ClassValueCache(cls -> new ConcurrentHashMap());

    private ReflectionCaches() {
    }

    public static ReflectedClassifier getOrCreateClass(Class cls) {
        return (ReflectedClassifier) classCache.get(cls);
    }
}
