package unnamed;

/** A scope of a declaration's members. */
public interface MemberScopeModel {
}
