/*
 * A one-method contract that supplies the Executor on which failure reports run.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Gives the executor that failure reports of the flag store are written on ({@link #c}). */
public interface lic {
    Executor c();
}
