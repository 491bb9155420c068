/*
 * Single-method interface for a task that starts work and returns its result as an nyj.
 */
package unnamed;

public interface Task2 {
    nyj execute();
}
