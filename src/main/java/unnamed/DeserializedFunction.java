/*
 * Keeps a deserialized function's extension receiver type, value-parameter types and return type
 * as fixed fields and hands them back through the FunctionDescriptor getters.
 */
package unnamed;

import java.util.List;

/** A function descriptor read from Kotlin metadata; its value parameters are their types. */
public final class DeserializedFunction implements FunctionDescriptor {
    private final KotlinType receiverType;
    private final List<KotlinType> valueParameters;
    private final KotlinType returnType;

    public DeserializedFunction(KotlinType receiverType, List<KotlinType> valueParameters, KotlinType returnType) {
        this.receiverType = receiverType;
        this.valueParameters = valueParameters;
        this.returnType = returnType;
    }

    @Override
    public List getValueParameters() {
        // The constructor's list is returned as is, not copied, so its entries are KotlinType
        // values rather than parameter descriptors.
        return valueParameters;
    }

    @Override
    public KotlinType getReturnType() {
        return returnType;
    }

    @Override
    public KotlinType getExtensionReceiverType() {
        return receiverType;
    }
}
