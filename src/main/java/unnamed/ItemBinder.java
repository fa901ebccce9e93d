package unnamed;

/**
 * Binds the item at position i into the holder.
 */
public interface ItemBinder {
    void bind(ItemHolder holder, int i);
}
