package unnamed;

/** A type argument whose type can be unwrapped; ProjectionBase implements it. */
public interface TypeArgument extends TypeProjectionModel {
    /**
     * Covariant return: narrows TypeModel to KotlinTypeRef, so callers skip a cast.
     */
    @Override
    KotlinTypeRef getType();
}
