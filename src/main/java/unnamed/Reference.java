package unnamed;

/** State and operations used by Caption, ChimeThread, Listing, OwnerRef. */
public final class Reference {

}
