package unnamed;

/** State and operations used by GnpModule. */
public final class AccountSchedulerImpl {

}
