package unnamed;

/** The source part of a composed service. */
public interface SourceComponent {
}
