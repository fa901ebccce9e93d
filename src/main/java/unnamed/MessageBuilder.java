package unnamed;

/** Builds messages from a text and a value. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String join(String prefix, Object value) {
        // A null prefix or value prints as "null".
        return prefix + value;
    }
}
