package unnamed;

/** Told when the value at an index changes. */
public interface ValueChangeListener {
    void onValueChanged(int index, Object value);
}
