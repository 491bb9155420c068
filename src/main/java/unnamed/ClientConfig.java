/*
 * Exposes a client's suggestion kind, timeout and flags, and issues requests that return futures.
 */
package unnamed;

import j$.time.Duration;

import java.util.Set;

public interface ClientConfig {
  SuggestionKind getKind();

  Future2 request(ClientRequest request);

  Future2 getFuture();

  Duration getTimeout();

  Set getFlags();

  void setCallback(RequestParamsBase params);
}
