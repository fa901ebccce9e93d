/*
 * Models a Kotlin class whose type parameters, supertypes, nested classifiers, flags and static
 * scope are filled in by callers after construction. Its type constructor is created once and
 * shares the live parameter and supertype lists, so later additions show through it.
 * getDefaultType builds a fresh type on each call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A Kotlin class descriptor; the lists and flags are filled in after construction. */
public class ClassModel implements ClassInfo {
    public final DeclarationModel container;
    public final NameModel name;
    public final ClassKindModel kind;
    public final List<TypeParameterModel> typeParameters = new ArrayList<>();
    public final List<TypeModel> supertypes = new ArrayList<>();
    public boolean inline;
    public boolean error;
    public TypeModel underlyingType;
    public MemberScopeModel staticScope;
    public final Map<NameModel, ClassifierModel> nestedClassifiers = new LinkedHashMap<>();
    /**
     * Declared after the two lists it captures, because field initializers run in declaration
     * order; placed above them, it would receive null lists.
     */
    private final ClassifierTypeConstructor typeConstructor = new ClassifierTypeConstructor(this, typeParameters, supertypes);

    public ClassModel(DeclarationModel container, NameModel name, ClassKindModel kind) {
        this.container = container;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public ClassModel getOriginal() {
        return this;
    }

    public ClassKindModel getKind() {
        return kind;
    }

    @Override
    public DeclarationModel getContainingDeclaration() {
        return container;
    }

    @Override
    public NameModel getName() {
        return name;
    }

    @Override
    public ClassifierTypeConstructor getTypeConstructor() {
        return typeConstructor;
    }

    /**
     * A class with parameters T0 and T1 yields a non-null, unannotated type whose two arguments
     * are invariant projections of those parameters' default types.
     */
    public SimpleTypeModel getDefaultType() {
        List<TypeProjectionModel> arguments = new ArrayList<>(typeParameters.size());
        for (TypeParameterModel parameter : typeParameters) {
            arguments.add(new InvariantProjection(parameter.getDefaultType()));
        }
        return new SimpleTypeModel(AnnotationsModel.EMPTY, typeConstructor, arguments, false);
    }

    public MemberScopeModel getStaticScope() {
        return staticScope;
    }

    /**
     * The view reads nestedClassifiers at call time, ignores the origin, and gives null for
     * unknown names.
     */
    public MemberScopeView getInnerScope() {
        return (name, origin) -> nestedClassifiers.get(name);
    }

    @Override
    public String toString() {
        return DescriptorHelpers.getFqName(this).text;
    }
}
