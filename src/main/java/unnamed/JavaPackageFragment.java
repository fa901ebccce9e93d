package unnamed;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A package fragment of Java classes, with a member index built on first use. */
public final class JavaPackageFragment extends PackageFragmentBase {
    /** The names of the properties held in lazy holders. */
    public static final String[] PROPERTIES = {"memberIndex"};

    public final ResolveContext resolveContext;
    public final Lazy<Map<String, Object>> memberIndex;

    public JavaPackageFragment(ModuleModel module, QualifiedName fqName, ResolveContext resolveContext,
            Function0<Map<String, Object>> indexBuilder) {
        super(module, fqName);
        this.resolveContext = resolveContext;
        // The builder does not run here; it runs at most once, on the first read of memberIndex,
        // and later reads share its map.
        this.memberIndex = LazyKt.lazy(indexBuilder);
    }
}
