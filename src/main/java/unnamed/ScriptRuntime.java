/*
 * A registry of named host functions with a call by name, plus a factory for fresh script globals.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** Runs scripts: holds the host functions they can call, by name, and makes their globals. */
public final class ScriptRuntime {
    private final Map<String, Callable> functions = new HashMap<>();

    public DiskStore createGlobals() {
        return new DiskStore();
    }

    public void register(String name, Callable function) {
        // Registering a name again replaces the earlier function.
        functions.put(name, function);
    }

    /** Calls the host function registered under the name. */
    public Object call(String name) throws Exception {
        Callable function = functions.get(name);
        // Unknown names fail with IllegalArgumentException instead of returning null.
        if (function == null) {
            throw new IllegalArgumentException("No host function " + name);
        }
        return function.call();
    }
}
