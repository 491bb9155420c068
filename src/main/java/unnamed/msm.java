package unnamed;

/** TODO */
public class msm {
}
