package unnamed;

/** The scope of a Java class's static members. */
public final class JavaStaticScope implements MemberScopeModel {
}
