package unnamed;

/** Carries the bytes of a stream. */
public interface Transport {

}
