package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Kind 0 orders stream elements of one kind by their values. */
public class SizeOrderComparatorTest {
  @Test
  public void kindZeroComparesTwoEqualLongElements() {
    Element left = new Element();
    left.index = 2;
    Element right = new Element();
    right.index = 2;
    assertEquals(0, new SizeOrderComparator(false, 0).compare(left, right));
  }
}
