package unnamed;

/** A Lottie composition listener. */
public interface bdk {

}
