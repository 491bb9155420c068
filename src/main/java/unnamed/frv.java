package unnamed;

/** The frv contract. */
public interface frv {

}
