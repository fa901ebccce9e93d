package unnamed;

/** Whether a declaration can be overridden. */
public interface ModalityValue {
}
