package unnamed;

/** The preview listener contract. */
public interface PreviewListener {
    void onPreviewReady(PreviewRequest request);
}
