package unnamed;

/** Base of compiled Kotlin lambda classes. */
public abstract class LambdaBase implements FunctionBase {
}
