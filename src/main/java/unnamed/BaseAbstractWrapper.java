/*
 * Declares an abstract subclass of TextFunctionsBase that adds no members.
 */
package unnamed;

public abstract class BaseAbstractWrapper extends TextFunctionsBase {
}
