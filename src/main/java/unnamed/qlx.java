package unnamed;

/** Shared helpers of the nano messages ({@link qlt}). */
public final class qlx {
    /** Lock that guards the lazily made shared empty arrays. */
    public static final Object b = new Object();

    private qlx() {}

    /** Compares two repeated fields; null and empty are the same, and null entries are skipped. */
    public static boolean a(Object[] first, Object[] second) {
        int i = 0;
        int j = 0;
        int firstLength = first == null ? 0 : first.length;
        int secondLength = second == null ? 0 : second.length;
        while (true) {
            while (i < firstLength && first[i] == null) {
                i++;
            }
            while (j < secondLength && second[j] == null) {
                j++;
            }
            boolean firstDone = i >= firstLength;
            boolean secondDone = j >= secondLength;
            if (firstDone || secondDone) {
                return firstDone && secondDone;
            }
            if (!first[i].equals(second[j])) {
                return false;
            }
            i++;
            j++;
        }
    }

    /** Hash of a repeated field, consistent with {@link #a(Object[], Object[])}. */
    public static int a(Object[] values) {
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
}
