package unnamed;

/** The proto int list contract. */
public interface ProtoIntList {

}
