package unnamed;

import java.util.List;

/** A list of application ids (AIDs) of a payment card. */
public interface AidSet<E> extends List<E> {

}
