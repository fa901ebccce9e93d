/*
 * One shared empty map; AbstractMap derives size, lookups and equality from the empty entry set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The one empty, immutable map. */
public final class EmptyMapValue extends AbstractMap {
    public static final EmptyMapValue INSTANCE = new EmptyMapValue();

    private EmptyMapValue() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
