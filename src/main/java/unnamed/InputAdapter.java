package unnamed;

/** The input adapter contract. */
public interface InputAdapter {

}
