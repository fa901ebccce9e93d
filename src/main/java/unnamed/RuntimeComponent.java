package unnamed;

/** Marks a part of the JavaScript runtime setup. */
public interface RuntimeComponent {
}
