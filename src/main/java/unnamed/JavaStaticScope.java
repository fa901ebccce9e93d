package unnamed;

/** The scope of a Java class's static members. */
public class JavaStaticScope implements MemberScopeModel {
}
