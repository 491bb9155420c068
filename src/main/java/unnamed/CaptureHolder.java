package unnamed;

/** The capture holder type. */
public class CaptureHolder {
    public CaptureCallback callback;
}
