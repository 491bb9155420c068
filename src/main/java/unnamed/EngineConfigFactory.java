package unnamed;

/** Creates the configuration of a Flutter engine. */
public class EngineConfigFactory {

}
