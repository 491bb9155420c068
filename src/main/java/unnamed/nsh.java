package unnamed;

/** A lite-runtime list helper. */
public interface nsh {

}
