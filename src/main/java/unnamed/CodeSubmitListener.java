/*
 * Has a single method, so a lambda can serve as the listener.
 */
package unnamed;

/** Receives the code of a code entry once all its digits are typed. */
public interface CodeSubmitListener {
    void onSubmit(String code);
}
