package unnamed;

/** The service flags, backed by the flag store. */
public class ServiceFlagsImpl {

}
