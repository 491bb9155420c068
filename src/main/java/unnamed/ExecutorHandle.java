package unnamed;

import java.util.concurrent.Executor;

/** An executor handed to future transforms and callbacks, such as the shared background pool. */
public interface ExecutorHandle extends Executor {
}
