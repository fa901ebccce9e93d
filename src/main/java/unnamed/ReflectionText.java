package unnamed;

/** Renders classes as Kotlin prints them in messages. */
public final class ReflectionText {
    private ReflectionText() {
    }

    /** Appends the Kotlin class of cls, e.g. "class java.lang.String", and returns the builder's text. */
    public static String appendClassName(BaseReflectionFactory factory, Class cls, StringBuilder builder) {
        // The builder is changed in place, and the returned text includes whatever it held before.
        return builder.append(factory.createClass(cls)).toString();
    }
}
