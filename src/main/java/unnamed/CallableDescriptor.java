package unnamed;

import java.util.List;

/** A Kotlin callable's descriptor: value parameters, return type and extension receiver type. */
public interface CallableDescriptor {
    List getValueParameters();

    KotlinType getReturnType();

    /** Null when the callable is not an extension. */
    default KotlinType getExtensionReceiverType() {
        return null;
    }
}
