package unnamed;

/** A member scope that looks classifiers up by name. */
public interface MemberScopeView extends MemberScopeModel {
    /**
     * origin says where the lookup comes from, e.g. FROM_JAVA_LOADER.
     */
    ClassifierModel getClassifier(NameModel name, LookupOrigin origin);
}
