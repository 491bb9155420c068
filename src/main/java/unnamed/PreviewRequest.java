package unnamed;

import android.util.Size;

/** A request for a camera preview surface of a given resolution. */
public class PreviewRequest {
    public Size resolution;
}
