package unnamed;

/** The remote calls type. */
public class RemoteCalls {

}
