package unnamed;

/** The as-you-type grouping under the name the user package's entry view uses; see {@link aczn}. */
public final class kqv extends aczn {
    public kqv(String regionCode) {
        super(regionCode);
    }
}
