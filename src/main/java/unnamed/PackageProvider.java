package unnamed;

import java.util.List;

/** Gives the fragments of a package. */
public interface PackageProvider {
    /**
     * A package may have several fragments; the list may be empty.
     */
    List<PackageFragmentModel> getPackageFragments(QualifiedName fqName);
}
