/*
 * Picks one camera out of a list by id, in one of two modes set by kind. With kind 0 the filter
 * value is an id string, and no match yields an empty list. With any other kind the filter value
 * is a camera info whose id is looked up, and no match throws. Both modes return at most one
 * camera, the first match in list order.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Filters the available cameras down to the camera with a given camera ID.
 */
public final class CameraIdMatcher implements CameraInfoFilter {

  public final Object filterValue;
  private final int kind;

  public CameraIdMatcher(Object filterValue, int kind) {
    this.kind = kind;
    this.filterValue = filterValue;
  }

  @Override
  public final CameraFilterId getCameraSelector() {
    // Every kind gets the same default selector, so kind only changes how filterCameras matches.
    switch (this.kind) {
      case 0: {
        return CameraInfoFilter.DEFAULT_ID;
      }
      default: {
        return CameraInfoFilter.DEFAULT_ID;
      }
   }
  }

  @Override
  public final List filterCameras(List list) {
    switch (this.kind) {
      case 0: {
        for (CameraDescriptor cameraInfo : (List<CameraDescriptor>) list) {
          if (cameraInfo instanceof IdentifiedCameraInfo) {
            String cameraId = ((IdentifiedCameraInfo) cameraInfo).getCameraId();
            if (((String) filterValue).equals(cameraId)) {
              return Collections.singletonList(cameraInfo);
            }
          }
        }
        return Collections.emptyList();
      }
    }
    String  inputCameraId = ((IdentifiedCameraInfo) filterValue).getCameraId();
    Iterator iterator = list.iterator();
    CameraDescriptor cameraInfo;
    do {
      if (!iterator.hasNext()) {
        throw new IllegalStateException(
            "Unable to find camera with id " + inputCameraId + " from list of available cameras.");
      }
      CameraDescriptor candidate = (CameraDescriptor) iterator.next();
      // In this mode every candidate examined must carry an id. Entries after the match are never
      // reached or checked.
      Checks.checkArgument(candidate instanceof IdentifiedCameraInfo);
      cameraInfo = candidate;
    } while (!((IdentifiedCameraInfo) cameraInfo).getCameraId().equals(inputCameraId));
    return Collections.singletonList(cameraInfo);
  }

}
