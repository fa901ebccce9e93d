/*
 * Static helpers that climb the containing-declaration chain of descriptors. fqNameText builds
 * dotted names up to the nearest package fragment, and getModule finds the enclosing module. The
 * ClassInfo variants cast and reuse those two. The protected constructor lets subclasses inherit
 * the helpers.
 */
package unnamed;

/** Static helpers over declaration descriptors. */
public class DescriptorHelpers {
    protected DescriptorHelpers() {
    }

    public static UnsafeQualifiedName getFqName(ClassModel descriptor) {
        return new UnsafeQualifiedName(fqNameText(descriptor));
    }

    /**
     * The container is named first, and a null or module container contributes an empty string, so
     * no leading dot appears; class B nested in class A in package p.q gives "p.q.A.B".
     */
    private static String fqNameText(DeclarationModel descriptor) {
        if (descriptor == null || descriptor instanceof ModuleModel) {
            return "";
        }
        if (descriptor instanceof PackageFragmentBase) {
            return ((PackageFragmentBase) descriptor).fqName.unsafe.text;
        }
        String parent = fqNameText(descriptor.getContainingDeclaration());
        return parent.isEmpty() ? descriptor.getName().asString() : parent + "." + descriptor.getName().asString();
    }

    public static boolean isKind(ClassifierModel descriptor, ClassKindModel kind) {
        // Any classifier that is not a ClassModel gives false.
        return descriptor instanceof ClassModel && ((ClassModel) descriptor).getKind() == kind;
    }

    /** The module that holds the descriptor, or null when none of its containers is one. */
    public static ModuleModel getModule(DeclarationModel descriptor) {
        DeclarationModel current = descriptor;
        while (current != null && !(current instanceof ModuleModel)) {
            current = current.getContainingDeclaration();
        }
        return (ModuleModel) current;
    }

    public static UnsafeQualifiedName unsafeNameOf(ClassInfo descriptor) {
        return getFqName((ClassModel) descriptor);
    }

    public static BuiltInsModel builtInsOf(ClassInfo descriptor) {
        return getModule(descriptor).getBuiltIns();
    }
}
