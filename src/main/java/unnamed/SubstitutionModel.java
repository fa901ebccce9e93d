package unnamed;

/** A substitution of type arguments for type parameters. */
public interface SubstitutionModel {
}
