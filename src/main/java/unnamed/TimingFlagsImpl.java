package unnamed;

/** The timing flags impl type. */
public class TimingFlagsImpl {

}
