package unnamed;

/**
 * Indexed read-only array of typed values; EMPTY is the shared companion.
 */
public interface ReadableArray2 extends Iterable, MappedMarker {
    public static final ReadableArrayCompanion EMPTY = ReadableArrayCompanion.INSTANCE;

    boolean getBoolean(int i);

    double getDouble(int i);

    int getInt(int i);

    ReadableArray2 getArray(int i);

    String getString(int i);

    int getCount();

    boolean isNull(int i);
}
