package unnamed;

import java.util.concurrent.Future;

/** The sharing service's call that makes a share for a microapp. */
public interface SharingService {
    /** Its future completes once the share has been made. */
    Future<?> share(ShareRequest request);
}
