package unnamed;

/** The rpc client contract. */
public interface RpcClient {
    Object call(String stringValue, Object objectValue, kxb kxb, UpdateActionThreadStateByTokenResponse updateActionThreadStateByTokenResponse);
}
