package unnamed;

/** Result details returned with a status by the pay service. */
public interface ResultInfo {
}
