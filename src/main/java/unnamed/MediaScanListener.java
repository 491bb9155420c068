/*
 * One callback, onScanFinished, which returns an untyped value when scanning ends.
 */
package unnamed;

/** Hears when the media scanner has finished with a file. */
public interface MediaScanListener {
    Object onScanFinished();
}
