/*
 * A Callable that waits on three futures and returns their results as a three-element array, in
 * the order contacts, last-contacted times, mutual circles.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/** Merges device contacts with their last-contacted times and mutual circles once all three are done. */
public final class ContactsMerger implements Callable<Object> {
    private final Object suggester;
    private final Future<?> contacts;
    private final Future<?> lastContactedTimes;
    private final Future<?> mutualCircles;
    private final Object request;

    public ContactsMerger(Object suggester, Future<?> contacts, Future<?> lastContactedTimes, Future<?> mutualCircles, Object request) {
        this.suggester = suggester;
        this.contacts = contacts;
        this.lastContactedTimes = lastContactedTimes;
        this.mutualCircles = mutualCircles;
        this.request = request;
    }

    @Override
    public Object call() throws Exception {
        // Each get blocks in turn. If any future failed, its ExecutionException propagates and no
        // array is built.
        return new Object[] {contacts.get(), lastContactedTimes.get(), mutualCircles.get()};
    }
}
