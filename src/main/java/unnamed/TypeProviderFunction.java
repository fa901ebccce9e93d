package unnamed;

import kotlin.jvm.functions.Function1;

/** Gives a type for a module; kind 9 (the only kind used) gives the primitive array type of a primitive kind. */
public final class TypeProviderFunction implements Function1<Object, TypeModel> {
    /**
     * One primitive kind per instance; the module only picks whose built-ins answer.
     */
    private final PrimitiveKind primitiveKind;

    public TypeProviderFunction(int kind, PrimitiveKind primitiveKind) {
        this.primitiveKind = primitiveKind;
    }

    @Override
    public TypeModel invoke(Object module) {
        // module must be a ModuleInfo, or the cast throws ClassCastException.
        return ((ModuleInfo) module).getBuiltIns().getPrimitiveArrayType(primitiveKind);
    }
}
