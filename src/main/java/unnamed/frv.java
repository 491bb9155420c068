package unnamed;

/** A widget action. */
public interface frv {

}
