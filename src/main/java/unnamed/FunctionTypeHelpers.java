/*
 * Reads and builds Kotlin function types whose arguments form one ordered list: context receivers
 * first, then the extension receiver, then value parameters, with the return type last. The
 * readers find each slice by offsets. The context-receiver count comes from an annotation's count
 * argument, and the receiver's presence comes from the extension annotation. createFunctionType
 * writes the same annotations, so the types it builds read back through these helpers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Reads and builds Kotlin function types (arguments: context receivers, receiver, parameters, return type). */
public final class FunctionTypeHelpers {
    /**
     * Kinds are tried in this order and the first one whose package and digit-suffixed prefix
     * match wins.
     */
    private static final FunctionKind[] KINDS = {FunctionKind.FUNCTION, SuspendFunctionKind.INSTANCE, FunctionKind.K_FUNCTION,
            FunctionKind.K_SUSPEND_FUNCTION};

    private FunctionTypeHelpers() {
    }

    public static FunctionKind getFunctionKind(ClassifierModel descriptor) {
        if (!(descriptor instanceof ClassModel)) {
            return null;
        }
        QualifiedName fqName = new QualifiedName(DescriptorHelpers.getFqName((ClassModel) descriptor).text);
        String name = fqName.shortName().asString();
        for (FunctionKind kind : KINDS) {
            // For example, kotlin.Function2 matches FUNCTION because its parent is kotlin, it
            // starts with Function and the rest "2" is all digits; a bare Function fails because
            // an empty rest doesn't match.
            if (fqName.parent().equals(kind.packageFqName) && name.startsWith(kind.classNamePrefix)
                    && name.substring(kind.classNamePrefix.length()).matches("\\d+")) {
                return kind;
            }
        }
        return null;
    }

    private static int contextReceiverCount(TypeModel type) {
        AnnotationEntry entry = type.getAnnotations().findAnnotation(KotlinNames.CONTEXT_FUNCTION_TYPE_PARAMS);
        // Without the annotation there are no context receivers; count may be stored as any Number
        // type.
        return entry == null ? 0 : ((Number) entry.arguments.get("count")).intValue();
    }

    private static boolean isExtension(TypeModel type) {
        return type.getAnnotations().hasAnnotation(KotlinNames.EXTENSION_FUNCTION_TYPE);
    }

    public static TypeModel getReceiverType(TypeModel type) {
        // The receiver sits right after the context receivers, so its index equals their count;
        // with one context receiver it is argument 1.
        return isExtension(type) ? ((TypeProjectionModel) type.getArguments().get(contextReceiverCount(type))).getType() : null;
    }

    public static List getContextReceiverTypes(TypeModel type) {
        List<TypeModel> types = new ArrayList<>();
        for (Object argument : type.getArguments().subList(0, contextReceiverCount(type))) {
            types.add(((TypeProjectionModel) argument).getType());
        }
        return types;
    }

    public static Iterable getValueParameterProjections(TypeModel type) {
        List arguments = type.getArguments();
        // The last argument, the return type, is excluded. With one context receiver, a receiver,
        // two parameters and a return type there are five arguments, and the slice covers indexes
        // 2 and 3.
        return arguments.subList(contextReceiverCount(type) + (isExtension(type) ? 1 : 0), arguments.size() - 1);
    }

    public static SimpleTypeModel createFunctionType(BuiltInsModel builtIns, AnnotationsModel annotations, TypeModel receiverType,
            List contextReceivers, List parameterTypes, TypeModel returnType, boolean suspend) {
        List<TypeModel> types = new ArrayList<>(contextReceivers);
        if (receiverType != null) {
            types.add(receiverType);
            annotations = annotations.plus(new AnnotationEntry(KotlinNames.EXTENSION_FUNCTION_TYPE));
        }
        if (!contextReceivers.isEmpty()) {
            annotations = annotations.plus(new AnnotationEntry(KotlinNames.CONTEXT_FUNCTION_TYPE_PARAMS,
                    Collections.singletonMap("count", contextReceivers.size())));
        }
        types.addAll(parameterTypes);
        FunctionKind kind = suspend ? SuspendFunctionKind.INSTANCE : FunctionKind.FUNCTION;
        // The arity counts every argument except the return type, which is added only afterwards;
        // one receiver plus two parameters picks the arity-3 class.
        ClassModel functionClass = builtIns.getBuiltInClass(kind.classFqName(types.size()));
        types.add(returnType);
        List<TypeProjectionModel> arguments = new ArrayList<>(types.size());
        for (TypeModel type : types) {
            arguments.add(new InvariantProjection(type));
        }
        return new SimpleTypeModel(annotations, functionClass.getTypeConstructor(), arguments, false);
    }
}
