package unnamed;

/** A client of the third-party pay service. */
public class ThirdPartyClient {

}
