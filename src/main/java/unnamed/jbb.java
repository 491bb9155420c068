package unnamed;

/** Helper of the app runtime. */
public final class jbb {

}
