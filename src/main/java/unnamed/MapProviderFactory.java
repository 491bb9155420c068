/*
 * Narrows the inherited get so it returns a Map for the graph.
 */
package unnamed;

import java.util.Map;

/** Provides the map of bound values to the injection graph. */
public interface MapProviderFactory extends InstanceProvider {
    @Override
    Map get();
}
