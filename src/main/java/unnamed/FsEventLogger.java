/*
 * Passes a fixed integer to KeyedInitializer; initialize() does nothing.
 */
package unnamed;

public final class FsEventLogger extends KeyedInitializer {
    public FsEventLogger() {
        super(-548316723);
    }

    @Override
    public final void initialize() {
    }
}
