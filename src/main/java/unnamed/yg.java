/*
 * An immutable type and optional yf error; toString embeds the error's own text, for example
 * CameraState{type=1, error=null} when there is none.
 */
package unnamed;

/** A camera's state: {@link #b} is the state type and {@link #a_3} the error, or null. */
public final class yg {
    public final int b;
    public final yf a_3;

    public yg(int type, yf error) {
        this.b = type;
        this.a_3 = error;
    }

    @Override
    public String toString() {
        return "CameraState{type=" + b + ", error=" + a_3 + "}";
    }
}
