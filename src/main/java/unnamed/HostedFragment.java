package unnamed;

/** A fragment hosted by a {@link FragmentRegistry}. */
public interface HostedFragment {
}
