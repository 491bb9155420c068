package unnamed;

/** Continuation of a suspended coroutine: resumed once with the result of the suspension point. */
public interface Continuation<T> {

    /** Context of the coroutine this continuation belongs to. */
    Object getContext();

    /** Resumes the coroutine with a success value or a failure outcome. */
    void resumeWith(Object result);
}
