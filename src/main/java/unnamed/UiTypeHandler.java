/*
 * One-method interface whose prepareResources returns a raw List.
 */
package unnamed;

import java.util.List;

/** Prepares what a promotion UI type needs before it is shown: a list of futures of its resources. */
public interface UiTypeHandler {
    List prepareResources();
}
