/*
 * An immutable code and optional cause; for example, code 3 without a cause prints
 * StateError{code=3, cause=null}.
 */
package unnamed;

/** An error of a camera's state: {@link #a} is the error code, with an optional cause. */
public final class yf {
    public final int a;
    public final Throwable b;

    public yf(int code, Throwable cause) {
        this.a = code;
        this.b = cause;
    }

    @Override
    public String toString() {
        return "StateError{code=" + a + ", cause=" + b + "}";
    }
}
