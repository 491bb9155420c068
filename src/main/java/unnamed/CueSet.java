package unnamed;

/** The cue set contract. */
public interface CueSet {

}
