/*
 * Checks the values the static methods of a return for small signed operands, and that d, e and f
 * raise ArithmeticException when an operand sits at a long range limit.
 */
package j$.nio.file.attribute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ExactArithmeticTest {
    @Test
    public void floorDivisionAndOverflowChecks() {
        assertEquals(-4, a.b(-7, 2));
        assertEquals(1, a.c(-7, 2));
        assertEquals(3, a.b(7, 2));
        assertThrows(ArithmeticException.class, () -> a.d(Long.MAX_VALUE, 1));
        assertThrows(ArithmeticException.class, () -> a.e(-1, Long.MIN_VALUE));
        assertEquals(-6, a.e(-2, 3));
        assertThrows(ArithmeticException.class, () -> a.f(Long.MIN_VALUE, 1));
    }
}
