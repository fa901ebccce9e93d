/*
 * Interface for index-based typed reads from an array, with a count, a null check, iteration and a
 * static EMPTY constant.
 */
package unnamed;

public interface ReadableArray2 extends Iterable, MappedMarker {
    public static final ReadableArrayCompanion EMPTY = ReadableArrayCompanion.INSTANCE;

    boolean getBoolean(int index);

    double getDouble(int index);

    int getInt(int index);

    ReadableArray2 getArray(int index);

    String getString(int index);

    int getCount();

    boolean isNull(int index);
}
