package unnamed;

/**
 * A fragment under its short name, as a fragment manager's tag lookup returns it and as a host
 * of mixins (see {@link Fragment}).
 */
public class ev extends Fragment {
}
