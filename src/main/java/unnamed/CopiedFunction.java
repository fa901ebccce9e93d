package unnamed;

/** A function descriptor made by a copy builder. */
public interface CopiedFunction extends FunctionDescriptor {
}
