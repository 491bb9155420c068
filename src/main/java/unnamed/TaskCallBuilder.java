/*
 * A mutable description of a call whose fields callers assign directly; build copies them into a
 * fresh instance, so later assignments to this builder's fields leave the built copy unchanged.
 */
package unnamed;

/**
 * Describes a remote Play services call: the action that runs it, the API features it needs and
 * the method key that identifies it in logs. {@link #build} freezes the description.
 */
public class TaskCallBuilder {
    public Object execute;
    public Object features;
    public int methodKey;

    /**
     * Copies the references, not the objects they point to, so a shared execute or features object
     * stays shared with the copy.
     */
    public TaskCallBuilder build() {
        TaskCallBuilder call = new TaskCallBuilder();
        call.execute = execute;
        call.features = features;
        call.methodKey = methodKey;
        return call;
    }
}
