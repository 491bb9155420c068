/*
 * Gives each listener its own single-thread executor, so that instance's work runs one task at a
 * time in submission order. The client id table is one static, reassignable field shared by all
 * instances.
 */
package unnamed;

import java.util.concurrent.Executors;

/**
 * The Populous (people suggestions) Flutter plugin base, as the plugin names it: the shared
 * {@link BasePopulousListener}, running its work on a thread of its own, plus the client id table
 * every instance uses.
 */
public abstract class PopulousListener extends BasePopulousListener {
    /** The client ids Populous accepts, shared by every instance. */
    public static ClientIdTable CLIENT_ID_TABLE = new ClientIdTable();

    protected PopulousListener() {
        super(Executors.newSingleThreadExecutor());
    }
}
