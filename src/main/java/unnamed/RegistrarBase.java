package unnamed;

/** State and operations used by EmptyComponentRegistrar. */
public class RegistrarBase {

}
