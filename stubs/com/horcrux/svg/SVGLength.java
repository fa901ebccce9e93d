// Stand-in for react-native-svg's SVGLength (not served as a Java build).
package com.horcrux.svg;

/** A length in an SVG document. */
public final class SVGLength {
    /** The unit a length is given in. */
    public enum UnitType {
        UNKNOWN, NUMBER, PERCENTAGE, EMS, EXS, PX, CM, MM, IN, PT, PC
    }
}
