/*
 * Overrides h only to narrow its return type, so a chain started from nov keeps the nor type.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/** A log statement of the {@link nov} logger (see {@link nnl}). */
public class nor extends nnl {
    protected nor(Logger logger, Level level) {
        super(logger, level);
    }

    @Override
    public nor h(Throwable throwable) {
        super.h(throwable);
        return this;
    }
}
