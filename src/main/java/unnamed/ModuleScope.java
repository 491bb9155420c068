package unnamed;

/** An optional Play services module (API) whose availability is checked or installed. */
public interface ModuleScope {
}
