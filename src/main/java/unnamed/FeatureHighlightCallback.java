package unnamed;

/** Told what happens to a feature highlight shown over the home screen; this one does nothing. */
public class FeatureHighlightCallback {
}
