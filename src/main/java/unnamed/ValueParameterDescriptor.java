package unnamed;

/** A value parameter of a deserialized function: name and type. */
public final class ValueParameterDescriptor {
    public final String name;
    public final KotlinType type;

    public ValueParameterDescriptor(String name, KotlinType type) {
        this.name = name;
        this.type = type;
    }
}
