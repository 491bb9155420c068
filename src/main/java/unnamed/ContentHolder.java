/*
 * Base for content hosts: subclasses supply the arguments and version, and the config stays a
 * mutable field.
 */
package unnamed;

import android.os.Bundle;

/** Hosts composable content: its config, arguments and version. */
public abstract class ContentHolder {
    public Object config;

    public abstract Bundle getArguments();

    public abstract Object getVersion();
}
