/*
 * Runs one y, constructed with 3, through d, accept, build and end, and checks which calls throw
 * IllegalStateException. Order matters: build before the third accept and d after build both
 * throw, while build after end yields {4, 5, 6}.
 */
package j$.util.stream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class IntFixedNodeBuilderTest {
    @Test
    public void buildsOnlyWhenEverySlotIsFilled() {
        y builder = new y(3);
        builder.d(3);
        builder.accept(4);
        builder.accept(5);
        assertThrows(IllegalStateException.class, builder::build);
        builder.accept(6);
        assertThrows(IllegalStateException.class, () -> builder.accept(7));
        builder.end();
        assertArrayEquals(new int[] {4, 5, 6}, (int[]) builder.build().a());
        assertThrows(IllegalStateException.class, () -> builder.d(2));
    }
}
