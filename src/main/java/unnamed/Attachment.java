package unnamed;

/** Something attached to a record, such as a file or a nested listing. */
public interface Attachment {

}
