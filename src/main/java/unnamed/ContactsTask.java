/*
 * Its call takes nothing and returns null, which is the empty start value of the chain.
 */
package unnamed;

import java.util.concurrent.Callable;

/** First step of a device contacts load: starts the chain with no input. */
public final class ContactsTask implements Callable<Object> {

    @Override
    public Object call() {
        return null;
    }
}
