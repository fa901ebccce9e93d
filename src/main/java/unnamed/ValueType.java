/*
 * Enumerates three value categories: Number, Color and String.
 */
package unnamed;

public enum ValueType {
    Number,
    Color,
    String
}
