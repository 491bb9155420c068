package unnamed;

/** The attachment contract. */
public interface Attachment {

}
