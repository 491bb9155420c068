package unnamed;

/** The nsh contract. */
public interface nsh {

}
