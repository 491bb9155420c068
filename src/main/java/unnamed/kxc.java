package unnamed;

/** A message or builder of the second protocol-buffer runtime copy (see {@link kvu}). */
public interface kxc extends qlp {
}
