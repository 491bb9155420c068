package unnamed;

import android.os.Bundle;

/**
 * Callback tied to a host's lifecycle: created with its saved state, then started, resumed and
 * stopped as the host moves through those stages.
 */
public interface guc {
    /** The host was created; savedState is this callback's saved bundle, or null. */
    void d(Bundle savedState);

    /** The host started. */
    void i();

    /** The host resumed. */
    void h();

    /** The host stopped. */
    void j();
}
