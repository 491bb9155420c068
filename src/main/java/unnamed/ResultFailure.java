package unnamed;

import java.io.Serializable;

/** The failed outcome of a computation, carried in place of its value; {@link #a} is the cause. */
public final class ResultFailure extends OutcomeFailure implements Serializable {
    public final Throwable a;

    public ResultFailure(Throwable exception) {
        super(exception);
        this.a = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultFailure && a.equals(((ResultFailure) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + a + ")";
    }
}
