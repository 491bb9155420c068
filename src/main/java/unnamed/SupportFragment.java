package unnamed;

/** A fragment of a {@link FragmentActivity}, known to its manager by tag. */
public class SupportFragment extends Fragment implements HostedFragment {
}
