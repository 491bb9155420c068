package unnamed;

import java.util.List;

/** The aid set contract. */
public interface AidSet extends List {

}
