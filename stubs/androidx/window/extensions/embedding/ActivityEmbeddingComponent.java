// Stand-in for AndroidX Window extensions (not its code): the device's activity-embedding interface, as far as it is used here.
package androidx.window.extensions.embedding;

import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Takes a raw Function and Consumer, where the AndroidX interface types both.
 */
public interface ActivityEmbeddingComponent {
    /** Sets what computes the attributes (bounds, window attributes) of each activity stack. */
    @SuppressWarnings("rawtypes")
    void setActivityStackAttributesCalculator(Function calculator);

    /** Registers a callback told about the current activity stacks, on executor. */
    @SuppressWarnings("rawtypes")
    void registerActivityStackCallback(Executor executor, Consumer callback);
}
