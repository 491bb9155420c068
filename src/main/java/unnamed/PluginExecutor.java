package unnamed;

/** The executor the Primes plugin runs its work on. */
public class PluginExecutor {

}
