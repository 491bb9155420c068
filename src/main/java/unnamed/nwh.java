/*
 * Each method creates the output future, registers it as a listener of the input with an executor
 * built by nrc.D from the given executor and the output, and returns the output at once.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Starts transforms on {@link nyj}: {@link #f} maps the value with a function ({@link nwg}),
 * {@link #g} with an async function whose future the result follows ({@link nwf}). The function
 * runs on the executor once the input completes.
 */
public final class nwh {
    /** The pending-count start of a hand-built transform; read before chaining by hand. */
    public static final int c = 0;

    /**
     * Not instantiable.
     */
    private nwh() {}

    public static nyj f(nyj input, Object function, Executor executor) {
        nwg output = new nwg(input, function);
        input.b(output, nrc.D(executor, output));
        return output;
    }

    public static nyj g(nyj input, Object function, Executor executor) {
        nwf output = new nwf(input, function);
        input.b(output, nrc.D(executor, output));
        return output;
    }
}
