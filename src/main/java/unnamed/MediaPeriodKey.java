package unnamed;

/** The media period key contract. */
public interface MediaPeriodKey {

}
