package unnamed;

import android.util.Size;

/** The preview request type. */
public class PreviewRequest {
    public Size resolution;
}
