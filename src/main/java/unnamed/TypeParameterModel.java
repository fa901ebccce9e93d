/*
 * Models a type parameter that serves as its own classifier. Its type constructor is built once
 * per parameter, has no parameters of its own, and receives the upperBounds list as its
 * supertypes. getDefaultType wraps that constructor as a non-null type with no arguments, and
 * TypeUtilities reads upperBounds when it needs a bound.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A type parameter of a class or callable, with its declared variance and upper bounds (none means Any?). */
public class TypeParameterModel implements ClassifierModel, TypeParam {
    public final DeclarationModel container;
    public final NameModel name;
    public final int index;
    public final VarianceKind variance;
    /**
     * Starts empty and is filled after construction; it must be declared above typeConstructor,
     * whose initializer reads it and would otherwise see null.
     */
    public final List<TypeModel> upperBounds = new ArrayList<>();
    private final ClassifierTypeConstructor typeConstructor = new ClassifierTypeConstructor(this, EmptyListValue.INSTANCE, upperBounds);

    public TypeParameterModel(DeclarationModel container, NameModel name, int index, VarianceKind variance) {
        this.container = container;
        this.name = name;
        this.index = index;
        this.variance = variance;
    }

    /**
     * Always returns this, so a type parameter has no separate original.
     */
    @Override
    public TypeParameterModel getOriginal() {
        return this;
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
     * Makes a new SimpleTypeModel on each call rather than caching one: empty annotations, no
     * arguments, not nullable.
     */
    public SimpleTypeModel getDefaultType() {
        return new SimpleTypeModel(AnnotationsModel.EMPTY, typeConstructor, EmptyListValue.INSTANCE, false);
    }
}
