package unnamed;

/** State and operations used by CameraQuirkUtils. */
public final class ReadableFile {

}
