/*
 * Orders objects in one of two modes chosen at construction. A nonzero kind compares
 * android.util.Size values by pixel area. Zero compares two Element values that share an index,
 * using the value that the index selects. The boolean reverses the area order, and in element mode
 * it must be set for the flag cases.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;
import java.util.List;

public final class SizeOrderComparator implements Comparator<Object> {

	private final boolean order;
	private final int compare;

	public SizeOrderComparator(final boolean direction, final int kind) {
		this.compare = kind;
		order = direction;
	}

	@Override
	public int compare(Object left, Object right) {
		if (compare != 0) {
			final Size leftSize = (Size) left;
			final Size rightSize = (Size) right;
			// Widening to long before multiplying keeps a large width times height from
			// overflowing int. For example, 1920x1080 gives 2073600 and 1280x720 gives 921600, so
			// the result is 1, or -1 when order is set.
			final long leftArea = (long) leftSize.getWidth() * leftSize.getHeight();
			final long rightArea = (long) rightSize.getWidth() * rightSize.getHeight();
			final int result = Long.signum(leftArea - rightArea);
			return order ? -result : result;
		}
		final int[] key = {0, 0, 0, 0, 0, 0, 0, 0};
		final int key1 = key[0];
		final int key2 = key[1];
		final int key3 = key[2];
		final int key4 = key[3];
		final int key5 = key[4];
		final int key6 = key[5];
		final int key7 = key[6];
		final int key8 = key[7];
		final int typeOffsetA = key7 + ((~key1 & key2 | key3) + (key1 & key4 | key5) - key6);
		final int typeOffsetB = key8 % 554602408;
		final Element leftE = (Element) left;
		final Element rightE = (Element) right;
		final int index = leftE.index;
		// Both elements must carry the same index, because the index decides which accessor reads
		// both values.
		if (index != rightE.index) throw new IllegalArgumentException();
		try {
			// Keeps the checked exception caught below reachable for the compiler.
			if (false) {
				throw (IllegalStateFailure) null;
			}
			final int typeOffset = typeOffsetA ^ typeOffsetB;
			if (index == 0) throw new NullPointerException();
			switch (index + typeOffset) {
				case 1: {
					// The flag cases require order to be set and return 0 for equal flags and 1
					// for differing ones, never a negative value.
					if (!order) throw new IllegalArgumentException();
					final boolean result = leftE.isSet();
					final boolean result2 = rightE.isSet();
					return (result == result2) ? 0 : 1;
				}
				case 2: {
					return Long.compare(leftE.longValue(), rightE.longValue());
				}
				case 3: {
					return DataSource.ORDER.compare(leftE.dataValue(), rightE.dataValue());
				}
				case 4: {
					final List result = leftE.listValue();
					final List result2 = rightE.listValue();
					// List values are compared by a ListComparator built around this comparator.
					return new ListComparator(this).compare(result, result2);
				}
				case 5: {
					if (!order) throw new IllegalArgumentException();
					final boolean result = leftE.isLocked();
					final boolean result2 = rightE.isLocked();
					return (result == result2) ? 0 : 1;
				}
				case 6: {
					return Double.compare(leftE.doubleValue(), rightE.doubleValue());
				}
				default:
					break;
			}
		} catch (IllegalStateFailure exception) {
			throw new AssertionError(StringDecoder.decode(""), exception);
		}
		// An index with no matching case makes the two elements compare as equal.
		return 0;
	}

}
