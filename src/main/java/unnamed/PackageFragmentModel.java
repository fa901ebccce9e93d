package unnamed;

/** A declaration that is (part of) a package. */
public interface PackageFragmentModel extends DeclarationModel {
}
