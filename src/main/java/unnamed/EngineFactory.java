package unnamed;

/** The engine factory type. */
public class EngineFactory {

}
