package unnamed;

/** The base layout params type. */
public class BaseLayoutParams {
    public Object bottomMargin;
    public Object topMargin;
    public Object leftMargin;
    public Object rightMargin;
}
