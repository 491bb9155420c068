package unnamed;

/** The proto list converter contract. */
public interface ProtoListConverter {

}
