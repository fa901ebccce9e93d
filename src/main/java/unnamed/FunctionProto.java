package unnamed;

/** The Function message of Kotlin metadata: name 2, return_type 3 / id 7, type_parameter 4, receiver_type 5 / id 8, value_parameter 6, type_table 30. */
public final class FunctionProto extends ProtoMessage {
    /**
     * The registry is ignored, and only the input stream is parsed.
     */
    public static final MessageParser PARSER = (input, registry) -> new FunctionProto(input);
    /** Empty when the function has no type table. */
    public final ProtoMessage typeTable;

    private FunctionProto(CodedInput input) {
        super(input);
        // This is read after the superclass has parsed every field.
        ProtoMessage table = message(30);
        typeTable = table != null ? table : parse(new byte[0]);
    }

    /** Required: the name, each value parameter's name (2), each type parameter's id (1) and name (2). */
    @Override
    public boolean isInitialized() {
        // Only presence is checked here. Field values and types are not validated.
        return has(2) && messages(6).stream().allMatch(p -> p.has(2)) && messages(4).stream().allMatch(p -> p.has(1) && p.has(2));
    }
}
