package unnamed;

/** The media scan listener contract. */
public interface MediaScanListener {
    Object onScanFinished();
}
