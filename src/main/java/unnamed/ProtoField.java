package unnamed;

/** The proto field contract. */
public interface ProtoField {

}
