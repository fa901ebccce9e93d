package unnamed;

import java.util.List;

/** Makes reflection objects for compiled Kotlin code; the base rendering of function objects lives here. */
public abstract class BaseReflectionFactory {
    private static final String FUNCTIONS_PREFIX = "kotlin.jvm.functions.";

    public abstract ReflectedFunction function(FunctionReference reference);

    public abstract ReflectedClassifier createClass(Class cls);

    public abstract DeclarationContainer createContainer(Class cls);

    public abstract ReflectedMutableProperty mutableProperty(MutablePropertyReference reference);

    public abstract ReflectedProperty property(PropertyReference reference);

    public abstract ReflectedExtensionProperty extensionProperty(ExtensionPropertyReference reference);

    /** Renders the object's first directly implemented interface, e.g. `Function1<java.lang.String, java.lang.String>`. */
    public String renderFunction(FunctionBase function) {
        // Only interfaces the class declares itself are seen, not inherited ones. A class that
        // declares none throws ArrayIndexOutOfBoundsException here.
        String text = function.getClass().getGenericInterfaces()[0].toString();
        // Only the leading package is cut. Type arguments keep their full names, and any other
        // interface text is returned whole.
        return text.startsWith(FUNCTIONS_PREFIX) ? text.substring(FUNCTIONS_PREFIX.length()) : text;
    }

    public abstract String renderLambda(LambdaBase lambda);

    public abstract ReflectedType typeOf(ReflectedClassifier classifier, List arguments, boolean nullable);
}
