package unnamed;

/** The timing flags, backed by the flag store. */
public class TimingFlagsImpl {

}
