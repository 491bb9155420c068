/*
 * Plain holder of public fields, most of them untyped, whose methods M and O do nothing when
 * called.
 */
package unnamed;

/** Helper of the app runtime. */
public final class dt {
    public Object r;
    public Object s;
    public Object k;
    public Object q;
    public Object t;
    public dc l;
    public Object p;
    public Object v;

    public void M() {
    }

    public void O() {
    }
}
