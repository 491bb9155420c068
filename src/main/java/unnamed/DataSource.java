/*
 * Three shared sentinel instances plus a general-purpose compare that ranks numbers by value and
 * everything else by text.
 */
package unnamed;

/** A source of people data, with the empty source and the comparator that orders sources. */
public class DataSource {
    public static final DataSource EMPTY = new DataSource();
    public static final DataSource ORDER = new DataSource();
    public static final DataSource PEOPLE_STACK_LOOKUP_DATABASE = new DataSource();
    public int size() {
        return size;
    }
    private int size;

    /** Orders values numerically when both are numbers, else by their string forms. */
    public int compare(Object left, Object right) {
        if (left instanceof Number && right instanceof Number) {
            // If either side is a Double or Float, both are compared as doubles; for example,
            // Integer 3 against Double 2.5 gives a positive result. Otherwise the sides are
            // compared as longs.
            if (left instanceof Double || left instanceof Float || right instanceof Double || right instanceof Float) {
                return Double.compare(((Number) left).doubleValue(), ((Number) right).doubleValue());
            }
            return Long.compare(((Number) left).longValue(), ((Number) right).longValue());
        }
        // Anything else is compared as text, so 10 against "9" gives a negative result because '1'
        // sorts before '9'. A null compares as the text "null".
        return String.valueOf(left).compareTo(String.valueOf(right));
    }
}
