package unnamed;

/** The base of BiometricCoroutine, BundleDispatchCoroutine; subclasses supply the abstract operations. */
public abstract class SuspendLambda {
    final int p0;
    final Continuation p1;

    public SuspendLambda(int arg0, Continuation arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }

    public abstract Continuation create(Object value, Continuation continuation);

    public abstract Object invoke(Object scope, Object continuation);

    public abstract Object invokeSuspend(Object result);
}
