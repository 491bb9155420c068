package unnamed;

/** The moi contract. */
public interface moi {
    Object a(Object o, Object o1);
    Object b(Object o);
    mmt c(Object o, mmt completion);
}
