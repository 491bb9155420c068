/*
 * Contract for a camera filter: it reports its own id and returns the subset of a raw camera list
 * it keeps.
 */
package unnamed;

import java.util.List;

/** Narrows the list of available cameras down to the ones to use. */
public interface CameraInfoFilter {
    /** Id given to cameras chosen by a filter without an id of its own. */
    CameraFilterId DEFAULT_ID = CameraFilterId.DEFAULT;

    CameraFilterId getCameraSelector();

    List filterCameras(List cameras);
}
