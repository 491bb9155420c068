package unnamed;

/** The engine config factory type. */
public class EngineConfigFactory {

}
