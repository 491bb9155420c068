/*
 * Passes the default instance, info string and object table unchanged to the qly constructor.
 */
package unnamed;

/** The schema of a {@link kvu} message (default instance, field description, referenced objects). */
public final class kxm extends qly {
    public kxm(kvu defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
