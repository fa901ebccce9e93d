package unnamed;

import java.util.List;

/** The types that metadata refers to by index (TypeTable: type 1, first_nullable 2). */
public final class TypeTable {
    private final List<ProtoMessage> types;

    public TypeTable(ProtoMessage table) {
        types = table.messages(1);
        // Every type from first_nullable on is nullable.
        int firstNullable = table.getInt(2, -1);
        for (int i = Math.max(firstNullable, 0); firstNullable >= 0 && i < types.size(); i++) {
            types.set(i, types.get(i).with(3, 1L));
        }
    }

    public ProtoMessage get(int index) {
        return types.get(index);
    }
}
