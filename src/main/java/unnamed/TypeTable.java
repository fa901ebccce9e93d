package unnamed;

import java.util.List;

/** The types that metadata refers to by index (TypeTable: type 1, first_nullable 2). */
public final class TypeTable {
    private final List<ProtoMessage> types;

    public TypeTable(ProtoMessage table) {
        types = table.messages(1);
        // Every type from first_nullable on is nullable.
        for (int i = table.getInt(2, -1); i >= 0 && i < types.size(); i++) {
            // Field 3 set to 1 marks the type nullable. A missing first_nullable reads as -1, so
            // no type is marked.
            types.get(i).fields.put(3, List.of(1L));
        }
    }

    public ProtoMessage get(int index) {
        return types.get(index);
    }
}
