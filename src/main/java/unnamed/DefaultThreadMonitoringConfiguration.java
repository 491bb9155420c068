package unnamed;

/** The default thread monitoring configuration type. */
public class DefaultThreadMonitoringConfiguration {

}
