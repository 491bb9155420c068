package unnamed;

/** State and operations used by FsRequestEnvelope. */
public final class FsClientContext {

}
