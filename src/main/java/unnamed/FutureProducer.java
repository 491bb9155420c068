/*
 * One method that returns a jib and may throw any Exception.
 */
package unnamed;

/** Produces the future of a list of results. */
public interface FutureProducer {
    jib produce() throws Exception;
}
