package unnamed;

/** A fragment of a {@link FragmentActivity}, known to its manager by tag. */
public class SupportFragment {
    /** The tag the fragment was added under, or null. */
    public String tag;
}
