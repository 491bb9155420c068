package unnamed;

/** The exposure state of an ad. */
public interface ExposureState {

}
