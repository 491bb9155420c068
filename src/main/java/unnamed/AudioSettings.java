package unnamed;

/** The audio settings contract. */
public interface AudioSettings {

}
