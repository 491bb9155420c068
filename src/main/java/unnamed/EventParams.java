package unnamed;

/** State and operations used by DefaultParamsTask. */
public final class EventParams {

}
