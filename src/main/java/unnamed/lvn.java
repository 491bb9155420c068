package unnamed;

/** TODO */
public class lvn {
}
