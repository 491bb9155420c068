package unnamed;

/** The string flags, backed by the flag store. */
public class StringFlagsImpl {

}
