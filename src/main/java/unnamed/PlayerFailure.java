package unnamed;

/** The player failure error. */
public class PlayerFailure extends RuntimeException {
    public PlayerFailure(int value) {
        
    }
}
