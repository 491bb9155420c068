package unnamed;

/** State and operations used by FsPayloadWrapper. */
public final class FsUserActionEvent {

}
