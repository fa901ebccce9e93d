/*
 * Carries three untyped values and an int kind in final fields; since equals is not overridden,
 * two holders are equal only if they are the same object.
 */
package unnamed;

/** Three values tagged with a kind. */
public final class MultiHolder {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public MultiHolder(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
