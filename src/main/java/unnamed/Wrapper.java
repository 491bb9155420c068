package unnamed;

/** State and operations used by BpskDecoder, BpskEncoder, CompatUtils. */
public final class Wrapper {

}
