package unnamed;

/** Status settings filled in by a status builder. */
public final class StatusConfig {

}
