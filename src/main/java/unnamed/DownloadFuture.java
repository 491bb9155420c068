package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** The future of a module download or availability check. */
public class DownloadFuture extends FutureTask<Object> {
    public DownloadFuture(Callable<Object> task) {
        super(task);
    }
}
