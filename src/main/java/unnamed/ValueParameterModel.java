/*
 * Holds one value parameter's data, all fixed in the constructor: owning callable, position, name,
 * type, annotations, source and the default, crossinline and noinline flags. Some values are
 * public fields and the rest are reached through getters. The owner doubles as the containing
 * declaration.
 */
package unnamed;

/** A value parameter of a callable. */
public class ValueParameterModel implements DeclarationModel {
    /**
     * Also what getContainingDeclaration returns, so the parameter's container is always the
     * callable it was built for.
     */
    public final CallableModel owner;
    public final int index;
    private final AnnotationsModel annotations;
    private final NameModel name;
    public final TypeModel type;
    private final boolean declaresDefault;
    public final boolean crossinline;
    public final boolean noinline;
    public final TypeModel varargElementType;
    private final SourceElementModel source;

    public ValueParameterModel(CallableModel owner, ValueParameterModel original, int index, AnnotationsModel annotations,
            NameModel name, TypeModel type, boolean declaresDefault, boolean crossinline, boolean noinline,
            TypeModel varargElementType, SourceElementModel source) {
        this.owner = owner;
        this.index = index;
        this.annotations = annotations;
        this.name = name;
        this.type = type;
        this.declaresDefault = declaresDefault;
        this.crossinline = crossinline;
        this.noinline = noinline;
        this.varargElementType = varargElementType;
        this.source = source;
    }

    @Override
    public DeclarationModel getContainingDeclaration() {
        return owner;
    }

    @Override
    public NameModel getName() {
        return name;
    }

    public AnnotationsModel getAnnotations() {
        return annotations;
    }

    /**
     * Reports only the flag given to the constructor; nothing here inspects a default value
     * itself.
     */
    public boolean declaresDefaultValue() {
        return declaresDefault;
    }

    public SourceElementModel getSource() {
        return source;
    }
}
