// Stand-in for Expo modules' Record marker (not served as a Java build).
package expo.modules.kotlin.records;

/** A plain object whose fields are converted for JavaScript. */
public interface Record {
}
