package unnamed;

/** Intercepts the calls made on a network channel, for example to add headers. */
public interface CallInterceptor {
}
