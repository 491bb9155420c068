package unnamed;

/** A contact entry of a list that ContactsUtil collects, such as a wrapped callback. */
public interface ContactItem {
}
