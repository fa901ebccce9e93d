package unnamed;

/**
 * String helpers (kotlin-stdlib style); the other string-helper names extend it.
 */
public class StringOps {
    protected StringOps() {
    }
}
