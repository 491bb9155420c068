package unnamed;

/** The executor box type. */
public class ExecutorBox {
    public Object executor;
}
