package unnamed;

import java.util.Map;

/** Makes the maps that converted records are put in. */
public interface ConverterProvider {
    /**
     * Each converted record is put into the map this returns, keyed by string.
     */
    Map<String, Object> createMap();
}
