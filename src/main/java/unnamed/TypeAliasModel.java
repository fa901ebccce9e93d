package unnamed;

import java.util.ArrayList;

/** A Kotlin type alias and the type it expands to. */
public class TypeAliasModel implements ClassifierModel {
    public final DeclarationModel container;
    public final NameModel name;
    private final TypeModel expandedType;
    private final ClassifierTypeConstructor typeConstructor = new ClassifierTypeConstructor(this, EmptyListValue.INSTANCE, new ArrayList<>());

    public TypeAliasModel(DeclarationModel container, NameModel name, TypeModel expandedType) {
        this.container = container;
        this.name = name;
        this.expandedType = expandedType;
    }

    @Override
    public TypeAliasModel getOriginal() {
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

    public TypeModel getExpandedType() {
        return expandedType;
    }
}
