package unnamed;

/** State and operations used by BorderSpec. */
public final class BorderStyle {

}
