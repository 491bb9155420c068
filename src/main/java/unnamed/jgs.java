/*
 * Gathers several futures into one list future. Each input's listener writes that input's value
 * into its own slot and counts down a shared counter, and the listener that reaches zero publishes
 * the slots as an unmodifiable list. Cancelling this future cancels every input through afterDone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A future of the list of values of several futures. It fails as soon as one input fails; when
 * {@code allMustSucceed} is false, failed inputs instead give null entries.
 */
public final class jgs extends nyc implements jib {
    private final List inputs;
    private final boolean allMustSucceed;

    public jgs(Collection futures, boolean allMustSucceed) {
        this.inputs = new ArrayList(futures);
        this.allMustSucceed = allMustSucceed;
        // Slot i belongs to input i, so the list keeps input order whichever input finishes first.
        Object[] values = new Object[inputs.size()];
        // With no inputs, no listener would ever count down, so the empty list is set here.
        if (inputs.isEmpty()) {
            o(Collections.emptyList());
            return;
        }
        AtomicInteger remaining = new AtomicInteger(inputs.size());
        for (int i = 0; i < inputs.size(); i++) {
            final int index = i;
            final Future input = (Future) inputs.get(i);
            Runnable listener = () -> {
                try {
                    values[index] = getDone(input);
                } catch (ExecutionException e) {
                    // When allMustSucceed is false, the failure is dropped and the slot stays
                    // null.
                    if (allMustSucceed) {
                        p(e.getCause());
                    }
                } catch (java.util.concurrent.CancellationException e) {
                    if (allMustSucceed) {
                        cancel(false);
                    }
                } catch (RuntimeException | Error e) {
                    if (allMustSucceed) {
                        p(e);
                    }
                }
                // The count drops after failures too, so with three inputs the third listener to
                // finish still sees 0 and publishes.
                if (remaining.decrementAndGet() == 0) {
                    List result = new ArrayList(values.length);
                    Collections.addAll(result, values);
                    o(Collections.unmodifiableList(result));
                }
            };
            // An input that is not a jib is cast to nyj, so each input must be one or the other.
            if (input instanceof jib) {
                ((jib) input).b(listener, nxe.INSTANCE);
            } else {
                ((nyj) input).b(listener, nxe.INSTANCE);
            }
        }
    }

    @Override
    protected void afterDone() {
        // Only cancellation is forwarded, and wasInterrupted decides whether the inputs are
        // cancelled with interruption.
        if (isCancelled()) {
            for (Object input : inputs) {
                ((Future) input).cancel(wasInterrupted());
            }
        }
    }
}
