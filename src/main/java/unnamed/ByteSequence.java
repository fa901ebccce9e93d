/*
 * Wraps a private copy of a byte array, so later changes to the caller's array do not show
 * through.
 */
package unnamed;

/** An immutable sequence of bytes. */
public final class ByteSequence {
    private final byte[] data;

    public ByteSequence(byte[] data) {
        this.data = data.clone();
    }

    public int size() {
        return data.length;
    }

    public byte getByte(int index) {
        return data[index];
    }
}
