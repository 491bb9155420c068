/*
 * Read side of the shown count, delivered as a Future.
 */
package unnamed;

import java.util.concurrent.Future;

/** Keeps how many times the read-SMS consent sheet was shown. */
public interface ConsentCountStore {
    Future<Integer> shownCount();
}
