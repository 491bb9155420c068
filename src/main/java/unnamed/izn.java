package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/** A log statement of the {@link izq} logger (see {@link nnl}). */
public class izn extends nnl {
    protected izn(Logger logger, Level level) {
        super(logger, level);
    }
}
