package unnamed;

/** Creates the network stack. */
public class NetworkStackFactory {

}
