package unnamed;

/** The third party client type. */
public class ThirdPartyClient {

}
