/*
 * One-method interface for an object that installs itself on the calling thread.
 */
package unnamed;

/** Installs itself on the current thread, such as a strict-mode policy hook. */
public interface ThreadInterceptor {
    void install();
}
