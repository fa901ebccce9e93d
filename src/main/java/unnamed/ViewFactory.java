/*
 * Interface with one method that creates a FactoryResult from a FactoryInput.
 */
package unnamed;

public interface ViewFactory {
    FactoryResult create(FactoryInput input);
}
