package unnamed;

/** Creates Flutter engines. */
public class EngineFactory {

}
