package unnamed;

import java.util.Map;

/**
 * Owner of a view-model store (an activity or a fragment): hands out the map that keeps its
 * view models alive for as long as the owner lives.
 */
public interface bag {
    /** The owner's view models, keyed by class name. */
    Map<String, Object> getViewModelMap();
}
