package unnamed;

import java.util.Map;

/** Helper of the app runtime. */
public final class hag {
    public boolean b() {
        return false;
    }

    public void a(Map arg0) {
    }

    public void close() {
    }
}
