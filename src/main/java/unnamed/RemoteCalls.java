package unnamed;

/** The remote calls a sampling client can make. */
public class RemoteCalls {

}
