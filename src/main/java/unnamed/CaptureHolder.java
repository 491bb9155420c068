package unnamed;

/** Holds the callback of a capture. */
public class CaptureHolder {
    public CaptureCallback callback;
}
