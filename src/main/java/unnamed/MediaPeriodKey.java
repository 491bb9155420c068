package unnamed;

/** Identifies a media period. */
public interface MediaPeriodKey {

}
