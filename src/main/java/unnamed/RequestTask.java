package unnamed;

/** One in-app update request: its factory, the package it is for, and the request kind. */
public class RequestTask {
    private final RequestFactory requestFactory;
    private final String stringValue;
    private final int value;
    private final Object objectValue;
    public RequestTask(RequestFactory requestFactory, String stringValue, int value, Object objectValue) {
        this.requestFactory = requestFactory;
        this.stringValue = stringValue;
        this.value = value;
        this.objectValue = objectValue;
    }
}
