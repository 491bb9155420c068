// Stand-in for the desugared Java library (not its code): a node of int values.
package j$.util.stream;

import j$.util.Spliterator;

public interface q extends s {
    Spliterator.OfInt u_2();
}
