package unnamed;

import java.util.concurrent.Executor;

/** The scope that a widget receiver's coroutines are launched in. */
public interface CoroutineScopeProvider {
    /** Runs {@code work} in this scope on {@code context}. */
    void launch(Executor context, Runnable work);
}
