/*
 * Mutable public fields; equality is object identity because equals is not overridden.
 */
package unnamed;

import android.content.ComponentName;

/** Identifies a bound service by component and package name. */
public class ServiceKey {
    public ComponentName componentName;
    public String packageName;
}
