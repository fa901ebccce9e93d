package unnamed;

/** A Kotlin function's descriptor. */
public interface FunctionDescriptor extends CallableDescriptor {
}
