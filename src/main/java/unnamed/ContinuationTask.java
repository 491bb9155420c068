package unnamed;

import org.chromium.net.UrlResponseInfo;

/** The next step of a network request, run when the previous one finishes. */
public class ContinuationTask {
    private Object objectValue;
    private UrlResponseInfo urlResponseInfo;
    private int value;
    private SqfliteTask sqfliteTask;
    public ContinuationTask(Object objectValue, UrlResponseInfo urlResponseInfo, int value) {
        this.objectValue = objectValue;
        this.urlResponseInfo = urlResponseInfo;
        this.value = value;
    }
    public ContinuationTask(SqfliteTask sqfliteTask, Object objectValue, int value) {
        this.sqfliteTask = sqfliteTask;
        this.objectValue = objectValue;
        this.value = value;
    }
}
