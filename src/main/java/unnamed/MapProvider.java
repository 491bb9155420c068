/*
 * Declares two accessors, each returning a map.
 */
package unnamed;

import java.util.Map;

/** An interface with {@code getKeys}, {@code getValues}. */
public interface MapProvider {
    Map getKeys();
    Map getValues();
}
