package unnamed;

/** Intercepts network requests of the notification library. */
public interface NetworkInterceptor {
}
