package unnamed;

import java.util.Collections;
import java.util.Map;

/** The image-capture use case, configured by the options of its {@link zh} builder. */
public final class zn {
    public final Map a;

    zn(Map options) {
        this.a = Collections.unmodifiableMap(options);
    }
}
