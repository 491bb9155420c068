package unnamed;

/**
 * Receives the plugin on initMethod and null on engine detach.
 */
public interface ClearcutHelperHost {

  void registerPlugin(ClearcutHelperPlugin plugin);

  void reportLog(ReadyToPayRequest request);
}
