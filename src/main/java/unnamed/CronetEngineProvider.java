/*
 * A single-method factory for a CronetEngine, usable as a lambda.
 */
package unnamed;

import org.chromium.net.CronetEngine;

/** Creates the Cronet engine; called off the main thread. */
public interface CronetEngineProvider {
    CronetEngine createEngine();
}
