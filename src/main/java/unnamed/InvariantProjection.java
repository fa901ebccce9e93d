/*
 * Makes a non-star type argument whose kind is always INVARIANT.
 */
package unnamed;

/** An invariant type argument. */
public final class InvariantProjection extends ProjectionBase {
    public InvariantProjection(TypeModel type) {
        super(type, VarianceKind.INVARIANT, false);
    }
}
