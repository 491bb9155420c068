package unnamed;

/** A call to a Play services API. */
public interface ApiCall {

}
