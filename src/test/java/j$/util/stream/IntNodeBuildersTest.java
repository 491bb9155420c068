/*
 * Holds three independent cases. A y constructed with 3 must reject d(4), must reject end after
 * accept(1) and e(2), must reject a fourth value with a fixed message, and must then build {1, 2,
 * 3}. A z takes 40 ascending ints, and its two split parts must walk them back in order. The last
 * case repeats the checks on a with fixed operands.
 */
package j$.util.stream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The desugared library's classes that the app ships in package {@code j}: int node builders and checked long math. */
public class IntNodeBuildersTest {
    @Test
    public void fixedBuilderTakesExactlyItsSize() {
        y fixed = new y(3);
        assertThrows(IllegalStateException.class, () -> fixed.d(4));
        fixed.d(3);
        fixed.accept(1);
        fixed.e(2);
        assertThrows(IllegalStateException.class, fixed::end);
        fixed.accept(3);
        // The built array is {1, 2, 3}, so the value given to e(2) fills the middle slot and
        // accept(4) is the fourth value. The message is compared as an exact string, so rewording
        // it fails this case.
        IllegalStateException full = assertThrows(IllegalStateException.class, () -> fixed.accept(4));
        assertEquals("Accept exceeded fixed size of 3", full.getMessage());
        assertArrayEquals(new int[] {1, 2, 3}, (int[]) fixed.build().a());
    }

    @Test
    public void spinedBuilderGrowsPastItsFirstChunkAndWalksInOrder() {
        z spined = new z();
        spined.d(0);
        // Ascending values let the later loop check position and value in one comparison.
        for (int i = 0; i < 40; i++) {
            spined.accept(i);
        }
        List<Integer> walked = new ArrayList<>();
        spined.end();
        // u_2 is cast to z0 and split once. The returned part is treated as the head, so walking
        // it before the rest must give 0 to 39 in order.
        z0 tail = (z0) spined.u_2();
        z0 head = (z0) tail.trySplit_2();
        assertEquals(40, head.estimateSize() + tail.estimateSize());
        head.forEachRemaining((java.util.function.IntConsumer) walked::add);
        tail.forEachRemaining((java.util.function.IntConsumer) walked::add);
        assertEquals(40, walked.size());
        for (int i = 0; i < 40; i++) {
            assertEquals(i, (int) walked.get(i));
        }
    }

    @Test
    public void floorDivisionAndOverflowChecks() {
        assertEquals(-4, j$.nio.file.attribute.a.b(-7, 2));
        assertEquals(1, j$.nio.file.attribute.a.c(-7, 2));
        assertThrows(ArithmeticException.class, () -> j$.nio.file.attribute.a.d(Long.MAX_VALUE, 1));
        assertThrows(ArithmeticException.class, () -> j$.nio.file.attribute.a.e(Long.MIN_VALUE, -1));
        assertEquals(-6, j$.nio.file.attribute.a.f(-3, 3));
    }
}
