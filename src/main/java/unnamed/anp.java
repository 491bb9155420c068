/*
 * Groups a bound camera's interfaces: controls whose calls answer with futures, and state exposed
 * as Data values that can be polled or observed.
 */
package unnamed;

/**
 * A camera bound to a lifecycle: {@link #a()} controls it, {@link #b()} describes it.
 */
public interface anp {
    Control a();

    Info b();

    /** Camera controls; each returns a future completed once the camera applied the change. */
    interface Control {
        /** Turns the torch on or off. */
        nyj b(boolean torchOn);

        /** Sets the zoom ratio. */
        nyj c(float ratio);
    }

    /** Observable state of the camera. */
    interface Info {
        /** The camera's state (open, closed, errors). */
        Data h();

        /** The camera's zoom state ({@link ara}). */
        Data i();
    }

    /** An observable value. */
    interface Data {
        /** The current value, or null before the first one. */
        Object c();

        /** Stops delivering values to observer. */
        void h(dbs observer);
    }
}
