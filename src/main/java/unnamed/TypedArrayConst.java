package unnamed;

import java.util.List;

/** An array constant whose type is already known. */
public final class TypedArrayConst extends ArrayConst {
    public TypedArrayConst(List<ConstValue> values, TypeModel type) {
        // The type ignores the module: every module gets the same type.
        super(values, module -> type);
    }
}
