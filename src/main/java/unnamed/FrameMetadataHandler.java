package unnamed;

/** State and operations used by FanOutVideoListener. */
public final class FrameMetadataHandler {

}
