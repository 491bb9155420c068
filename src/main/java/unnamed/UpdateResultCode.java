package unnamed;

/** The outcome of an in-app update flow, as reported to the UI. */
public enum UpdateResultCode {
    SUCCESS(0),
    CANCELLED(1),
    FAILED(2);

    final int index;

    UpdateResultCode(int index) {
        this.index = index;
    }
}
