// Stand-in for expo-image-manipulator's FlipType (not served as a Java build).
package expo.modules.imagemanipulator;

/** The axis an image is mirrored on. */
public enum FlipType {
    VERTICAL,
    HORIZONTAL
}
