package unnamed;

/** The transition holder type. */
public class TransitionHolder {
    public Object target;
}
