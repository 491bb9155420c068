/*
 * Interface for objects that expose a referrer intent factory and a dependency map.
 */
package unnamed;

import java.util.Map;

public interface EntryPointProvider {

    ReferrerIntentFactory getGraph();

    Map getDependencies();
}
