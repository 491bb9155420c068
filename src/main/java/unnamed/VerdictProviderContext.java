package unnamed;

/** The verdict provider context type. */
public class VerdictProviderContext {
    public Object status;
}
