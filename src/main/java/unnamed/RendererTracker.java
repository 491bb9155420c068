package unnamed;

/** Tracks the renderers of a Flutter view. */
public interface RendererTracker {}
