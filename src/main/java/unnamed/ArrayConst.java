package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** An array constant: its element constants, and a provider of its type for a module. */
public class ArrayConst extends ConstValue {
    private final Function1<Object, ? extends TypeModel> typeProvider;

    /**
     * The type is not fixed here; each getType call asks the provider again.
     */
    public ArrayConst(List<ConstValue> values, Function1<Object, ? extends TypeModel> typeProvider) {
        super(values);
        this.typeProvider = typeProvider;
    }

    public TypeModel getType(ModuleInfo module) {
        return typeProvider.invoke(module);
    }
}
