package unnamed;

/** The service flags impl type. */
public class ServiceFlagsImpl {

}
