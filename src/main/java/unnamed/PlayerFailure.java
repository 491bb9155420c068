/*
 * An unchecked exception, so methods that throw it need not declare it.
 */
package unnamed;

/** The failure behind a player error, by kind. */
public class PlayerFailure extends RuntimeException {
    public PlayerFailure(int value) {
        
    }
}
