/*
 * Fixed-size list backed by an array of RegionInfo and exposed through ImmutableList's get and
 * size; all() lists every RegionInfo constant in declaration order.
 */
package unnamed;

/** The regions a phone number can be entered for, in the order a region spinner shows them. */
public final class aikr extends ImmutableList<RegionInfo> {
    private final RegionInfo[] regions;

    public aikr(RegionInfo... regions) {
        // Cloning stops a caller who passes an explicit array from changing the list afterwards.
        this.regions = regions.clone();
    }

    /** Every offered region. */
    public static aikr all() {
        return new aikr(RegionInfo.values());
    }

    @Override
    public RegionInfo get(int index) {
        return regions[index];
    }

    @Override
    public int size() {
        return regions.length;
    }
}
