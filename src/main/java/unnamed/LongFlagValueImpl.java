package unnamed;

/** The long flag value backed by the flag store. */
public class LongFlagValueImpl {

}
