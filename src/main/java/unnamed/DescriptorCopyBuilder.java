/*
 * Declares a chained configuration for copying a function declaration: every setter returns a
 * DescriptorCopyBuilder, so calls follow one another, and build ends the chain with a
 * CopiedFunction. Setters without arguments switch a flag on the copy. The others supply its
 * owner, modality, value parameters, receivers, return type, substitution or name.
 */
package unnamed;

import java.util.List;

/** A fluent builder for a copy of a function declaration. */
public interface DescriptorCopyBuilder {
    DescriptorCopyBuilder setSignatureChange();

    DescriptorCopyBuilder setPreserveSourceElement();

    DescriptorCopyBuilder setOwner(DeclarationOwner owner);

    DescriptorCopyBuilder setDropOriginalInContainingParts();

    DescriptorCopyBuilder setModality(ModalityValue modality);

    DescriptorCopyBuilder setHiddenToOvercomeSignatureClash();

    DescriptorCopyBuilder setValueParameters(List parameters);

    DescriptorCopyBuilder setDispatchReceiverParameter(ReceiverParameterModel parameter);

    DescriptorCopyBuilder setHiddenForResolutionEverywhereBesideSupercalls();

    DescriptorCopyBuilder setReturnType(TypeModel type);

    DescriptorCopyBuilder setJustForTypeSubstitution();

    DescriptorCopyBuilder setSubstitution(SubstitutionModel substitution);

    DescriptorCopyBuilder requireNonZero(int value);

    DescriptorCopyBuilder setName(NameModel name);

    DescriptorCopyBuilder setExtensionReceiverParameter(ExtensionReceiverModel parameter);

    DescriptorCopyBuilder setSuppressOriginal();

    CopiedFunction build();
}
