package unnamed;

/** The video dimensions contract. */
public interface VideoDimensions {

}
