// Stand-in for the desugared Java library (not its code): an IntConsumer that runs two IntConsumers in turn.
package j$.util.function;

import java.util.function.IntConsumer;

public final class b implements IntConsumer {
    private final IntConsumer first;
    private final IntConsumer second;

    public b(IntConsumer first, IntConsumer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(int value) {
        first.accept(value);
        second.accept(value);
    }
}
