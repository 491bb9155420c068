package unnamed;

/** Annotations attached to a cryptographic key. */
public interface KeyAnnotations {}
