package unnamed;

/** State and operations used by ConsentFlags. */
public final class ConsentFlagsImpl {

}
