package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Builds a function descriptor from its metadata proto; a value parameter is its type (type 3 / id 5). */
public final class FunctionLoader {
    /**
     * load builds a fresh loader for each call, so the null resolver and table here are never
     * read, and type parameter ids never leak between calls.
     */
    public static final FunctionLoader INSTANCE = new FunctionLoader(null, null);
    /**
     * Indexed by projection 0 (IN), 1 (OUT) and 2 (INV). STAR (3) is handled before indexing.
     */
    private static final String[] VARIANCES = {"in ", "out ", ""};
    private final NameResolver names;
    private final TypeTable table;
    private final Map<Integer, String> typeParameters = new HashMap<>();

    private FunctionLoader(NameResolver names, TypeTable table) {
        this.names = names;
        this.table = table;
    }

    public FunctionDescriptor load(FunctionProto proto, NameResolver names, TypeTable table) {
        FunctionLoader loader = new FunctionLoader(names, table);
        // Type parameter ids are mapped to names first, so a type that refers to one by id (field
        // 7) can resolve it. An unknown id gives a null name.
        for (ProtoMessage parameter : proto.messages(4)) {
            loader.typeParameters.put(parameter.getInt(1, 0), names.getString(parameter.getInt(2, 0)));
        }
        List<KotlinType> parameters = new ArrayList<>();
        for (ProtoMessage parameter : proto.messages(6)) {
            parameters.add(loader.type(parameter, 3, 5));
        }
        // Field 5 / id 8 is the receiver type, null when absent. Field 3 / id 7 is the return
        // type. Value parameters keep proto order.
        return new DeserializedFunction(loader.type(proto, 5, 8), parameters, loader.type(proto, 3, 7));
    }

    /** The type in the owner's field, or the type table's entry its id field names; the inline type wins. */
    private TypeNode type(ProtoMessage owner, int field, int idField) {
        // If neither the inline field nor the id is present, the result is null.
        ProtoMessage type = owner.message(field);
        if (type == null && owner.has(idField)) {
            type = table.get(owner.getInt(idField, 0));
        }
        return type == null ? null : type(type);
    }

    // Type fields: flags 1 (bit 0 suspend), argument 2 (projection 1: IN 0, OUT 1, INV 2, STAR 3; type 2 / id 3), nullable 3,
    // flexible_upper_bound 5 / id 8, class_name 6, type_parameter 7, type_parameter_name 9, type_alias_name 12,
    // abbreviated_type 13 / id 14, annotation 100.
    private TypeNode type(ProtoMessage type) {
        String name;
        // A class name wins over a type alias name. Metadata separates packages with '/', so
        // "kotlin/collections/List" becomes "kotlin.collections.List".
        if (type.has(6) || type.has(12)) {
            name = names.getString(type.getInt(type.has(6) ? 6 : 12, 0)).replace('/', '.');
        } else {
            // A type parameter given by name (9) wins over one given by id (7).
            name = type.has(9) ? names.getString(type.getInt(9, 0)) : typeParameters.get(type.getInt(7, 0));
        }
        List<TypeNode> arguments = new ArrayList<>();
        List<String> variances = new ArrayList<>();
        for (ProtoMessage argument : type.messages(2)) {
            // The projection defaults to 2 (INV). A star keeps a null type and an empty variance,
            // so arguments and variances stay index-aligned.
            int projection = argument.getInt(1, 2);
            arguments.add(projection == 3 ? null : type(argument, 2, 3));
            variances.add(projection == 3 ? "" : VARIANCES[projection]);
        }
        boolean extension = false;
        for (ProtoMessage annotation : type.messages(100)) {
            // Any annotation named kotlin/ExtensionFunctionType marks the type as an extension
            // function type.
            extension |= names.getString(annotation.getInt(1, 0)).equals("kotlin/ExtensionFunctionType");
        }
        boolean suspend = (type.getInt(1, 0) & 1) != 0;
        // This needs at least two arguments and a non-star continuation argument. Otherwise the
        // suspend type keeps its arguments as read.
        if (suspend && arguments.size() > 1 && arguments.get(arguments.size() - 2) != null) {
            // FunctionN+1<A, Continuation<R>, Any?> is the suspend function type (A) -> R.
            TypeNode result = arguments.get(arguments.size() - 2).arguments.get(0);
            // [A, Continuation<R>, Any?] becomes [A, R], named kotlin.Function1. A star inside
            // Continuation leaves R null.
            arguments.subList(arguments.size() - 2, arguments.size()).clear();
            arguments.add(result);
            // Removing one variance keeps the list aligned, and R takes the continuation's
            // variance.
            variances.remove(variances.size() - 1);
            name = "kotlin.Function" + (arguments.size() - 1);
        }
        // The flexible upper bound and the abbreviated type are resolved recursively. The type is
        // nullable when field 3 is nonzero.
        return new TypeNode(name, arguments, variances, type.getInt(3, 0) != 0, type(type, 5, 8), type(type, 13, 14), extension,
                suspend);
    }
}
