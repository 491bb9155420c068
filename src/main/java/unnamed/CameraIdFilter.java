/*
 * Narrows a list of camera infos to the single camera whose id matches cameraId. Only acl entries
 * are compared, by their h() value. The first match is returned as a one-element list; with no
 * match, or an empty input, an empty list is returned.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class CameraIdFilter implements yc {
  public final String cameraId;

  public CameraIdFilter(String cameraId) {
    this.cameraId = cameraId;
  }

  @Override
  public final adi a() {
    return yc.a;
  }

  @Override
  public final List b(List cameraInfos) {
    for (yd cameraInfo : (List<yd>)cameraInfos) {
      if (cameraInfo instanceof acl &&
          this.cameraId.equals(((acl)cameraInfo).h())) {
        cameraInfos = Collections.singletonList(cameraInfo);
        return cameraInfos;
      }
    }

    cameraInfos = Collections.emptyList();
    return cameraInfos;
  }
}
