package unnamed;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/** A package fragment of Java classes, with a member index built on first use. */
public final class JavaPackageFragment extends PackageFragmentBase {
    public static final KProperty[] PROPERTIES = {
        Reflection.property1(new PropertyReference1Impl(JavaPackageFragment.class, "memberIndex", "getMemberIndex()Ljava/util/Map;", 0))
    };

    public final ResolveContext resolveContext;
    public final Lazy<Map<String, Object>> memberIndex;

    public JavaPackageFragment(ModuleModel module, QualifiedName fqName, ResolveContext resolveContext,
            Function0<Map<String, Object>> indexBuilder) {
        super(module, fqName);
        this.resolveContext = resolveContext;
        this.memberIndex = LazyKt.lazy(indexBuilder);
    }
}
