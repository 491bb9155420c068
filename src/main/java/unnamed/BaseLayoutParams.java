package unnamed;

/** Layout parameters with margins. */
public class BaseLayoutParams {
    public Object bottomMargin;
    public Object topMargin;
    public Object leftMargin;
    public Object rightMargin;
}
