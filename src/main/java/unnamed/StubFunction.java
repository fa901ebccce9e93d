package unnamed;

import java.util.List;

/** A placeholder function with no parameters; copying it gives itself. */
public final class StubFunction implements CopiedFunction {
    private final KotlinType returnType;

    public StubFunction(KotlinType returnType) {
        this.returnType = returnType;
    }

    @Override
    public List getValueParameters() {
        // Always returns the same shared empty list.
        return EmptyListValue.INSTANCE;
    }

    @Override
    public KotlinType getReturnType() {
        return returnType;
    }
}
