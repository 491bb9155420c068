package unnamed;

/** A protocol message of the lite runtime, as parsers return it and RPC calls take it. */
public interface kxb extends kxc {
}
