package unnamed;

/** State and operations used by ConsumerAdapter, ParentContainerInfo. */
public final class FrameInfo {

}
