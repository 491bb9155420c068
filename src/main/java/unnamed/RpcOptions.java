package unnamed;

/** Options of a remote procedure call. */
public interface RpcOptions {
}
