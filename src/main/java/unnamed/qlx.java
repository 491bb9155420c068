/*
 * Provides one empty list that reports itself unmodifiable, plus a Mutable variant returned by d
 * that can be filled and then frozen with b. Both follow the qkz contract used here: c tells
 * whether the list is modifiable, b freezes it, and d makes a modifiable copy with room for a
 * given capacity. The static helpers compare and hash object arrays of repeated fields, treating a
 * null array and null entries as absent.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * The shared empty, frozen protocol-buffer list ({@link #a}); {@link #d} hands out modifiable
 * copies. Also holds the helpers of the nano message runtime: the lock {@link #b} and array
 * equality and hashing of repeated fields.
 */
public final class qlx extends AbstractList implements qkz {
    /**
     * The single shared instance; the private constructor means every use of this empty list is
     * this one object.
     */
    public static final qlx a = new qlx();

    /** Lock guarding lazy initialization of nano messages. */
    public static final Object b = new Object();

    private qlx() {
    }

    @Override
    public Object get(int index) {
        // Every index is out of range, because the size is always 0.
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public boolean c() {
        // Always unmodifiable; b below does nothing, since there is nothing to freeze.
        return false;
    }

    @Override
    public void b() {
    }

    @Override
    public qkz d(int capacity) {
        // A copy of an empty list is just a new, empty Mutable with the requested capacity.
        return new Mutable(capacity);
    }

    /** Compares two repeated fields; null and empty are the same, and null entries are skipped. */
    public static boolean a(Object[] first, Object[] second) {
        int i = 0;
        int j = 0;
        int firstLength = first == null ? 0 : first.length;
        int secondLength = second == null ? 0 : second.length;
        while (true) {
            // Null entries are skipped on each side independently; for example {x, null} equals
            // {x}, and a null array equals {null}.
            while (i < firstLength && first[i] == null) {
                i++;
            }
            while (j < secondLength && second[j] == null) {
                j++;
            }
            boolean firstDone = i >= firstLength;
            boolean secondDone = j >= secondLength;
            // Once either side runs out, the arrays are equal only if the other side also has no
            // non-null entries left.
            if (firstDone || secondDone) {
                return firstDone && secondDone;
            }
            // Non-null elements are compared pairwise, in order, by equals.
            if (!first[i].equals(second[j])) {
                return false;
            }
            i++;
            j++;
        }
    }

    /** Hash of a repeated field, consistent with {@link #a(Object[], Object[])}. */
    public static int a(Object[] values) {
        // Skipping nulls gives the same hash to arrays that a treats as equal; a null array and an
        // empty array both hash to 0.
        int result = 0;
        if (values != null) {
            for (Object value : values) {
                if (value != null) {
                    result = 31 * result + value.hashCode();
                }
            }
        }
        return result;
    }

    /** A modifiable list that can be frozen. */
    private static final class Mutable extends ArrayList implements qkz {
        /**
         * Starts true; once b clears it, nothing here sets it back.
         */
        private boolean modifiable = true;

        Mutable(int capacity) {
            super(capacity);
        }

        @Override
        public boolean c() {
            return modifiable;
        }

        @Override
        public void b() {
            modifiable = false;
        }

        @Override
        public qkz d(int capacity) {
            // The capacity is at least the current size, so the copy can hold every element; the
            // copy's flag starts true even when this list is frozen.
            Mutable copy = new Mutable(Math.max(capacity, size()));
            copy.addAll(this);
            return copy;
        }
    }
}
