package unnamed;

/** A generated factory: a provider that builds one binding from its dependencies. */
public interface lky extends llc {
}
