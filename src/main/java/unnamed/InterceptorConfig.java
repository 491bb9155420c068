package unnamed;

/** Configuration of the flag interceptor of network requests. */
public interface InterceptorConfig {
}
