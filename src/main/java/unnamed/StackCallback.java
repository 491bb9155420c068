/*
 * A Consumer that replaces its volatile stacks field with a fresh copy of each list it receives.
 * Because it copies, later changes to the passed list do not show through, and readers always see
 * one complete list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Receives the current activity stacks of the embedding component and keeps the latest list. */
public final class StackCallback implements Consumer<List<?>> {
    private final Object owner;
    private volatile List<?> stacks = new ArrayList<>();

    public StackCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public void accept(List<?> activityStacks) {
        stacks = new ArrayList<>(activityStacks);
    }
}
