package unnamed;

/** The exposure state contract. */
public interface ExposureState {

}
