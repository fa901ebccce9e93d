package unnamed;

/**
 * Binds the item at position into the holder.
 */
public interface ItemBinder {
    void bind(ItemHolder holder, int position);
}
