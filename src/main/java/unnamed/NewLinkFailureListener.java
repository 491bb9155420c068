package unnamed;

/** State and operations used by DeepLinksPlugin. */
public final class NewLinkFailureListener {

}
