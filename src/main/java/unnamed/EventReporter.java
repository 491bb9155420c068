/*
 * Declares one callback that reports a named event with its Bundle parameters.
 */
package unnamed;

import android.os.Bundle;

/** Reports named events with parameters. */
public interface EventReporter {
    void report(String name, Bundle params);
}
