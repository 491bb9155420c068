package unnamed;

/** Handles errors met while loading content. */
public interface ErrorHandler {
}
