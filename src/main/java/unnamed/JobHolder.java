package unnamed;

/** The job holder type. */
public class JobHolder {
    public ActiveJob job;
}
