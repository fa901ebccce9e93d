package unnamed;

/** A type parameter; TypeParameterModel implements it. */
public interface TypeParam {
}
