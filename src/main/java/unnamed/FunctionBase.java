package unnamed;

import kotlin.jvm.functions.Function1;

/** A compiled Kotlin function object (lambda or function reference). */
public interface FunctionBase extends Function1<Object, Object> {
}
