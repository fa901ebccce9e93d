package unnamed;

/** Lends and takes back byte arrays so they are reused. */
public interface BufferPool {
    byte[] get(int size);

    /**
     * Takes the array back; the giver must not touch it afterwards.
     */
    void put(byte[] buffer);
}
