package unnamed;

/** Converts a record object into a JavaScript value. */
public interface RecordConverter {
    /**
     * The argument is untyped, so any object may be passed in.
     */
    Object convertRecord(Object record);
}
