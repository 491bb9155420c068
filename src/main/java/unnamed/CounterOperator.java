/*
 * Steps an int by one: kind 0 increments and every other kind decrements, with overflow wrapping,
 * so MAX_VALUE plus one gives MIN_VALUE.
 */
package unnamed;

import java.util.function.IntUnaryOperator;

/** Counter update: kind 0 adds one, kind 1 subtracts one. */
public final class CounterOperator implements IntUnaryOperator {
    private final int kind;

    public CounterOperator(int kind) {
        this.kind = kind;
    }

    @Override
    public int applyAsInt(int value) {
        return kind == 0 ? value + 1 : value - 1;
    }
}
