/*
 * Identifies a class by its package name plus its name relative to the package, with value
 * equality and hashing over both parts so that ids can key maps.
 */
package unnamed;

/** A class's identity: its package and its name relative to the package (Outer.Inner). */
public final class ClassIdModel {
    public final QualifiedName packageFqName;
    public final QualifiedName relativeClassName;

    public ClassIdModel(QualifiedName packageFqName, QualifiedName relativeClassName) {
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClassIdModel)) {
            return false;
        }
        ClassIdModel that = (ClassIdModel) other;
        return packageFqName.equals(that.packageFqName) && relativeClassName.equals(that.relativeClassName);
    }

    @Override
    public int hashCode() {
        return 31 * packageFqName.hashCode() + relativeClassName.hashCode();
    }
}
