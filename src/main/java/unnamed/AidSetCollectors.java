/*
 * TO_AID_SET collects into an ArrayList and then hands it to AidSetFactory.copyOf. A null element
 * throws NullPointerException only at that last step, and an empty stream gives
 * ComponentList.EMPTY.
 */
package unnamed;

import java.util.List;
import java.util.stream.Collector;
import java.util.stream.Collectors;

/** Stream collectors into the app's immutable lists ({@link AidSetFactory}). */
public final class AidSetCollectors {
    /** Collects the elements, in order, into an immutable list. */
    public static final Collector<Object, ?, AidSetFactory<Object>> TO_AID_SET =
            Collectors.collectingAndThen(Collectors.toList(),
                    (List<Object> list) -> AidSetFactory.copyOf(list));

    private AidSetCollectors() {}
}
