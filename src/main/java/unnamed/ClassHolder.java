/*
 * Holds one Class reference, fixed at construction, in a public final field.
 */
package unnamed;

public final class ClassHolder {
    public final Class type;

    public ClassHolder(Class cls) {
        this.type = cls;
    }
}
