package unnamed;

/** The frm contract. */
public interface frm {
    Object a(String stringValue);
}
