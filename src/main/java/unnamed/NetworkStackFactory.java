package unnamed;

/** The network stack factory type. */
public class NetworkStackFactory {

}
