/*
 * Narrows InstanceProvider's get to return a Set, so callers need no cast.
 */
package unnamed;

import java.util.Set;

/** Provides the set of bound values to the injection graph. */
public interface SetProviderFactory extends InstanceProvider {
    @Override
    Set get();
}
