package unnamed;

import kotlin.jvm.functions.Function1;

/** Renders a value parameter, which a deserialized function keeps as its type. */
public final class ParameterRenderFunction implements Function1<Object, Object> {
    public static final ParameterRenderFunction INSTANCE = new ParameterRenderFunction();

    private ParameterRenderFunction() {
    }

    @Override
    public Object invoke(Object parameter) {
        // The argument must be a KotlinType; anything else throws ClassCastException.
        return ReflectionRenderer.RENDERER.renderType((KotlinType) parameter);
    }
}
