/*
 * Two override sets compare and hash only by their flag table's flags, so sets with equal flags
 * work as the same map key.
 */
package unnamed;

/** Overrides applied to a people-cache config, with the table of flags they turn on. */
public final class Overrides {
    public final FlagTable flagTable = new FlagTable();

    @Override
    public boolean equals(Object o) {
        return o instanceof Overrides && ((Overrides) o).flagTable.flags.equals(flagTable.flags);
    }

    @Override
    public int hashCode() {
        return flagTable.flags.hashCode();
    }
}
